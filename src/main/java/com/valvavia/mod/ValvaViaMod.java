/*
 * Widens the client's field-of-view option to a configured range and adds a text box with Set and
 * Reset buttons under the FOV slider of the options screen. Initialization loads ModConfig first.
 * A per-tick handler then retries the range change until it succeeds. While an options screen is
 * open, it inserts the widgets into any screen instance that lacks them.
 */
package com.valvavia.mod;

import com.valvavia.mod.config.ModConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ResettableOptionWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValvaViaMod implements ClientModInitializer {
    public static final String MOD_ID = "valvavia";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static boolean fovRangeApplied = false;
    private static Screen lastScreen = null;

    @Override
    public void onInitializeClient() {
        // Loading must run before the tick handler, because both the range change and the clamp in
        // the Set button read their limits from ModConfig.
        ModConfig.load();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The flag only turns true after a successful reflective write, so a missing options
            // object or a failure is retried on the next tick.
            if (!fovRangeApplied) {
                applyFovRange(client);
            }

            Screen current = client.gui.screen();
            if (current != lastScreen) {
                lastScreen = current;
            }
            // This check runs every tick while the options screen is open, and the scan below
            // stops the widgets from being added again on each tick.
            if (current instanceof OptionsScreen) {
                // The "Set" button marks that the custom widgets are already on this screen
                boolean hasWidgets = false;
                for (GuiEventListener listener : current.children()) {
                    if (listener instanceof Button btn && "Set".equals(btn.getMessage().getString())) {
                        hasWidgets = true;
                        break;
                    }
                }
                if (!hasWidgets) {
                    addCustomWidgets(client, current);
                }
            }
        });
    }

    /**
     * Swaps the option's private value range for an IntRange built from the config, 1 to 5000 by
     * default, so the option accepts values across that span.
     */
    private static void applyFovRange(Minecraft client) {
        // Options may not exist yet on early ticks, and returning without setting the flag defers
        // the work.
        if (client.options == null) return;
        try {
            // Replace the FOV option's allowed value range with the configured one
            OptionInstance<Integer> fovOption = client.options.fov();
            Field valuesField = OptionInstance.class.getDeclaredField("values");
            valuesField.setAccessible(true);
            valuesField.set(fovOption, new OptionInstance.IntRange(ModConfig.getMinFov(), ModConfig.getMaxFov()));
            fovRangeApplied = true;
            LOGGER.info("FOV range set to {}-{}", ModConfig.getMinFov(), ModConfig.getMaxFov());
        } catch (Exception e) {
            LOGGER.error("Failed to set FOV range", e);
        }
    }

    private static void addCustomWidgets(Minecraft client, Screen screen) {
        OptionInstance<Integer> fovOption = client.options.fov();

        for (GuiEventListener listener : screen.children()) {
            if (listener instanceof AbstractWidget aw) {
                String msg = aw.getMessage().getString();
                // The first widget whose label starts with the FOV option's caption is taken as the
                // FOV slider, e.g. "FOV: 90" or "FOV: Normal".
                if (msg.startsWith(fovOption.toString())) {
                    int baseX = aw.getX();
                    // Widgets sit 2 pixels below the slider's bottom edge. The x offsets 60 and
                    // 114 leave a 4 pixel gap after the 56-wide box and after the 50-wide Set
                    // button.
                    int baseY = aw.getY() + aw.getHeight() + 2;

                    EditBox textField = new EditBox(client.font, baseX, baseY, 56, 20,
                        Component.literal("FOV value"));
                    textField.setValue("70");

                    Button setBtn = Button.builder(Component.literal("Set"), btn -> {
                        try {
                            int val = Integer.parseInt(textField.getValue());
                            // Input is clamped to the configured limits, so with the defaults 9000
                            // becomes 5000 and 0 becomes 1. Non-numeric text is only logged and
                            // leaves the option unchanged.
                            val = Math.max(ModConfig.getMinFov(), Math.min(ModConfig.getMaxFov(), val));
                            fovOption.set(val);
                            if (aw instanceof ResettableOptionWidget r) r.resetValue();
                            LOGGER.info("FOV set to {}", val);
                        } catch (NumberFormatException e) {
                            LOGGER.warn("Invalid FOV input: {}", textField.getValue());
                        }
                    }).pos(baseX + 60, baseY).size(50, 20).build();

                    Button resetBtn = Button.builder(Component.literal("Reset"), btn -> {
                        // Reset writes 70 to both the option and the text box, matching the box's
                        // initial text.
                        fovOption.set(70);
                        textField.setValue("70");
                        if (aw instanceof ResettableOptionWidget r) r.resetValue();
                        LOGGER.info("FOV reset to 70");
                    }).pos(baseX + 114, baseY).size(50, 20).build();

                    try {
                        // The screen's widget registration method is not public, so it is found by
                        // reflection under its erased parameter type GuiEventListener. A failed
                        // lookup or invoke is logged.
                        Method addWidget = Screen.class.getDeclaredMethod("addRenderableWidget",
                            GuiEventListener.class);
                        addWidget.setAccessible(true);
                        addWidget.invoke(screen, textField);
                        addWidget.invoke(screen, setBtn);
                        addWidget.invoke(screen, resetBtn);
                        LOGGER.info("Custom widgets added");
                    } catch (Exception e) {
                        LOGGER.error("Failed to add custom widgets", e);
                    }
                    // Stopping at the first matching widget adds only one set of controls.
                    return;
                }
            }
        }
    }
}
