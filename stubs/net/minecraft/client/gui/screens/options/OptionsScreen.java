// Stand-in for the game's options screen, with its FOV slider.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.OptionInstance;
import net.minecraft.client.Options;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.ResettableOptionWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class OptionsScreen extends Screen {
    public OptionsScreen(Options options) {
        addRenderableWidget(new FovSlider(options.fov()));
    }

    private static class FovSlider extends AbstractWidget implements ResettableOptionWidget {
        private final OptionInstance<Integer> option;

        FovSlider(OptionInstance<Integer> option) {
            super(5, 40, 150, 20, null);
            this.option = option;
            resetValue();
        }

        @Override
        public void resetValue() { setMessage(Component.literal("FOV: " + option.get())); }
    }
}
