// Stand-in for the game's button and its builder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final Consumer<Button> onPress;

    private Button(Component message, Consumer<Button> onPress) {
        super(0, 0, 150, 20, message);
        this.onPress = onPress;
    }

    /**
     * Here the button is its own builder, unlike the game's Button.Builder.
     */
    public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
    public Button pos(int x, int y) { this.x = x; this.y = y; return this; }
    public Button size(int width, int height) { this.width = width; this.height = height; return this; }
    public Button build() { return this; }

    public void onPress() { onPress.accept(this); }
}
