// Stand-in for the game's type of what a screen holds.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
