// Stand-in for the game's screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;

public class Screen {
    private final List<AbstractWidget> children = new ArrayList<>();

    public List<AbstractWidget> children() { return children; }

    /**
     * Returns nothing here, while the game's returns the added widget.
     */
    protected void addRenderableWidget(GuiEventListener widget) { children.add((AbstractWidget) widget); }
}
