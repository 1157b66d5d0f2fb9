/*
 * Drives the mod through the stub game start and checks the printed widget listing and the config
 * values it reads. Each run resets the mod's static state by reflection and clears tick callbacks
 * so earlier tests leave nothing behind, then writes the config and captures standard output
 * around Main.main.
 */
package com.valvavia.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valvavia.mod.config.ModConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class ValvaViaModTest {
    private static final Path CONFIG = Path.of("config", "valvavia.json"); // under target/, the tests' game folder
    /**
     * Listing at FOV 70: the slider reads Normal, and the box, Set and Reset share one row at y
     * 62, just under the slider.
     */
    private static final String SCREEN_AT_70 = "  FOV: Normal at 5,40 size 150x20\n  FOV value [70] at 5,62 size 56x20\n"
        + "  Set at 65,62 size 50x20\n  Reset at 119,62 size 50x20\n";

    /** Runs the start afresh with this config (null: none) and user actions; returns what it prints. */
    private static String run(String config, String... actions) throws Exception {
        for (Field field : List.of(ValvaViaMod.class.getDeclaredField("fovRangeApplied"), ModConfig.class.getDeclaredField("instance"))) {
            field.setAccessible(true);
            // The boolean field gets false and the other gets a fresh ModConfig.
            field.set(null, field.getType() == boolean.class ? false : new ModConfig());
        }
        // Without this, callbacks from earlier runs would fire again on every tick.
        ClientTickEvents.END_CLIENT_TICK.clear();
        Files.createDirectories(CONFIG.getParent());
        if (config != null) Files.writeString(CONFIG, config);
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            Main.main(actions);
        } finally {
            System.setOut(console);
            Files.deleteIfExists(CONFIG);
        }
        return out.toString();
    }

    @Test
    void readsConfig() throws Exception {
        run("{\"minFov\": 10, \"maxFov\": 200}");
        assertEquals(List.of(10, 200), List.of(ModConfig.getMinFov(), ModConfig.getMaxFov()));
    }

    @Test
    void unusableOrPartialConfigKeepsDefaults() throws Exception {
        // No file, empty text, broken JSON, and a config without minFov.
        for (String config : new String[] {null, "", "{", "{\"maxFov\": 200}"}) {
            run(config);
            assertEquals(1, ModConfig.getMinFov());
        }
        assertEquals(200, ModConfig.getMaxFov());
    }

    @Test
    void newOptionsScreenGetsRowUnderSlider() throws Exception {
        assertEquals("> reopen: FOV 70\n" + SCREEN_AT_70, run(null, "reopen"));
    }

    @Test
    void setClampsToWidenedRangeAndRefreshesSlider() throws Exception {
        // The test expects 9000 clamped to 5000 and the slider label updated at once.
        assertTrue(run(null, "9000").startsWith("> 9000: FOV 5000\n  FOV: 5000 at"));
    }

    @Test
    void nonNumberChangesNothing() throws Exception {
        assertTrue(run(null, "120", "abc").contains("> abc: FOV 120\n  FOV: 120 at"));
    }

    @Test
    void resetSetsSeventyAndRowStaysSingleOverTicks() throws Exception {
        // A listing equal to a fresh screen's shows the row was not added again on later ticks.
        assertTrue(run(null, "300", "reset").endsWith("> reset: FOV 70\n" + SCREEN_AT_70));
    }
}
