// Stand-in for the game's start: loads the mod, opens the options screen and acts on each argument.
package net.minecraft.client.main;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.options.OptionsScreen;

public final class Main {
    /**
     * Unlike the game's launcher, which parses launch options and runs the game, this loads only
     * the first client entrypoint and treats each argument as a user action, with one tick after
     * each.
     */
    public static void main(String[] args) throws Exception {
        var mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")));
        String entrypoint = mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        Minecraft client = new Minecraft();
        client.tick();
        client.options = new Options();
        client.tick();
        client.gui.setScreen(new OptionsScreen(client.options));
        client.tick();
        for (String action : args) {
            switch (action) {
                case "reopen" -> client.gui.setScreen(new OptionsScreen(client.options));
                case "reset" -> ((Button) find(client, "Reset")).onPress();
                default -> {
                    ((EditBox) find(client, "FOV value")).setValue(action);
                    ((Button) find(client, "Set")).onPress();
                }
            }
            client.tick();
            System.out.println("> " + action + ": FOV " + client.options.fov().get());
            for (AbstractWidget w : client.gui.screen().children()) {
                System.out.printf("  %s%s at %d,%d size %dx%d%n", w.getMessage().getString(),
                    w instanceof EditBox box ? " [" + box.getValue() + "]" : "", w.getX(), w.getY(), w.getWidth(), w.getHeight());
            }
        }
    }

    private static AbstractWidget find(Minecraft client, String label) {
        return client.gui.screen().children().stream().filter(w -> w.getMessage().getString().equals(label)).findFirst().orElseThrow();
    }
}
