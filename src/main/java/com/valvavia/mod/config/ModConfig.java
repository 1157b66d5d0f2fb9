/*
 * Holds the FOV limits, which default to 1 and 5000, and replaces them with values read from
 * valvavia.json in the loader's config directory when load is called.
 */
package com.valvavia.mod.config;

import com.valvavia.mod.ValvaViaMod;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static Path configPath;
    private int minFov = 1;
    private int maxFov = 5000;

    private static ModConfig instance = new ModConfig();

    public static void load() {
        configPath = FabricLoader.getInstance().getConfigDir().resolve("valvavia.json");
        // A missing file, a read or parse error, or JSON that parses to null keeps the current
        // instance. Fields absent from the file keep their defaults, because Gson builds the
        // object through the no-argument constructor.
        if (Files.exists(configPath)) {
            try {
                String json = Files.readString(configPath);
                ModConfig parsed = GSON.fromJson(json, ModConfig.class);
                if (parsed != null) instance = parsed;
            } catch (IOException | JsonParseException e) {
                ValvaViaMod.LOGGER.error("Failed to load config", e);
            }
        }
    }

    public static int getMinFov() { return instance.minFov; }
    public static int getMaxFov() { return instance.maxFov; }
}
