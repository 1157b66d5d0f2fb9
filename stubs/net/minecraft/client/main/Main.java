// Stand-in for the game's start: loads the mod as the Fabric loader does, ticks the client, opens
// the options screen and takes each argument as a user action there.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.options.OptionsScreen;

public final class Main {
    public static void main(String[] args) throws Exception {
        var mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")));
        for (JsonElement entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        Minecraft client = new Minecraft();
        client.tick();
        client.options = new Options();
        client.tick();
        client.gui.setScreen(new OptionsScreen(client.options));
        client.tick();
        for (String action : args) {
            if (action.equals("reopen")) {
                client.gui.setScreen(new OptionsScreen(client.options));
            } else if (action.equals("reset")) {
                ((Button) find(client, "Reset")).onPress();
            } else {
                ((EditBox) find(client, "FOV value")).setValue(action);
                ((Button) find(client, "Set")).onPress();
            }
            client.tick();
            System.out.println("> " + action + ": FOV " + client.options.fov().get());
            for (GuiEventListener listener : client.gui.screen().children()) {
                AbstractWidget w = (AbstractWidget) listener;
                System.out.printf("  %s%s at %d,%d size %dx%d%n", w.getMessage().getString(),
                    w instanceof EditBox box ? " [" + box.getValue() + "]" : "", w.getX(), w.getY(), w.getWidth(), w.getHeight());
            }
        }
    }

    private static AbstractWidget find(Minecraft client, String label) {
        for (GuiEventListener listener : client.gui.screen().children()) {
            AbstractWidget w = (AbstractWidget) listener;
            if (w.getMessage().getString().equals(label)) return w;
        }
        throw new IllegalStateException("No " + label + " on the screen");
    }
}
