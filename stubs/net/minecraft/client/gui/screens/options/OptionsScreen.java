// Stand-in for the game's options screen, with its FOV slider.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.ResettableOptionWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class OptionsScreen extends Screen {
    private final Options options;

    public OptionsScreen(Options options) {
        this.options = options;
        // Added in the constructor here, while the game adds widgets in init() when the screen
        // opens.
        addRenderableWidget(new FovSlider());
    }

    private class FovSlider extends AbstractWidget implements ResettableOptionWidget {
        FovSlider() {
            super(5, 40, 150, 20, null);
            resetValue();
        }

        @Override
        public void resetValue() {
            int fov = options.fov().get();
            setMessage(Component.literal(options.fov() + ": " + (fov == 70 ? "Normal" : fov)));
        }
    }
}
