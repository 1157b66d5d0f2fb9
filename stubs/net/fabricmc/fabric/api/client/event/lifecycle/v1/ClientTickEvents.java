// Stand-in for Fabric API's client tick event.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    /**
     * Unlike Fabric's Event, callbacks here can be cleared.
     */
    public static final class Event extends ArrayList<Consumer<Minecraft>> {
        public void register(Consumer<Minecraft> callback) { add(callback); }
    }
}
