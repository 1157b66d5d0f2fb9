// Stand-in for the Minecraft client.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;

public class Minecraft {
    /**
     * Null until assigned, unlike the game's, which is set at construction.
     */
    public Options options;
    public final Font font = new Font();
    public final Gui gui = new Gui();

    public void tick() { ClientTickEvents.END_CLIENT_TICK.forEach(callback -> callback.accept(this)); }
}
