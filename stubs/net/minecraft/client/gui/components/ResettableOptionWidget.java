// Stand-in for the game's widget that shows an option.
package net.minecraft.client.gui.components;

public interface ResettableOptionWidget {
    void resetValue();
}
