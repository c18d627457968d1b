/*
 * Loads the saved settings when the client starts, registers two key bindings (open the menu,
 * toggle the feature) and, at the end of every client tick, copies config.enabled into the game
 * option field_1837 before handling queued key presses. The static setters are how the menu screen
 * changes state: each one updates the shared config, saves it and keeps the live key binding or
 * option in step. Every static accessor dereferences config, so onInitializeClient must run before
 * any of them.
 */
package dev.dylan.smartpause;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SmartPauseClient implements ClientModInitializer {
    public static final String MOD_ID = "smartpause";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Both key bindings share this category, built from the id "smartpause:keys".
     */
    private static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655(MOD_ID, "keys"));

    private static SmartPauseConfig config;
    private static class_304 menuKeyBinding;
    private static class_304 smartPauseKeyBinding;
    /**
     * While false, the next sync writes field_1837 and saves the options even if the value already
     * matches, so setEnabled clears it to force a write.
     */
    private static boolean syncedPauseOnLostFocus;

    @Override
    public void onInitializeClient() {
        config = SmartPauseConfigManager.load();

        // 92 is the backslash key
        menuKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.smartpause.open_menu",
                class_3675.class_307.field_1668,
                92,
                CATEGORY
        ));

        // The starting key comes from the saved config, so a rebound key survives a restart.
        smartPauseKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.smartpause.toggle_pause",
                class_3675.class_307.field_1668,
                config.smartPauseKey,
                CATEGORY
        ));

        // Re-applies the saved key to the registered binding and rebuilds the key table via
        // method_1426.
        applyKeyBinding();
        ClientTickEvents.END_CLIENT_TICK.register(this::handleTick);
    }

    private void handleTick(class_310 client) {
        syncPauseOnLostFocus(client);

        // The loop consumes every press queued this tick, so two toggle presses in one tick leave
        // the feature where it started.
        while (menuKeyBinding.method_1436()) {
            client.method_1507(new SmartPauseMenuScreen(client.field_1755));
        }

        while (smartPauseKeyBinding.method_1436()) {
            setEnabled(client, !config.enabled);
        }
    }

    public static SmartPauseConfig getConfig() {
        return config;
    }

    public static class_2561 getSmartPauseKeyName() {
        return class_3675.class_307.field_1668.method_1447(config.smartPauseKey).method_27445();
    }

    /**
     * This overload takes no client, so the option is only written on the next tick's sync.
     */
    public static void setEnabled(boolean enabled) {
        config.enabled = enabled;
        SmartPauseConfigManager.save(config);
        syncedPauseOnLostFocus = false;
    }

    public static void setEnabled(class_310 client, boolean enabled) {
        setEnabled(enabled);
        syncPauseOnLostFocus(client);
    }

    public static void setSmartPauseKey(int keyCode) {
        config.smartPauseKey = keyCode;
        applyKeyBinding();
        SmartPauseConfigManager.save(config);
    }

    /**
     * The null check skips the work until the toggle binding is registered in onInitializeClient.
     */
    private static void applyKeyBinding() {
        if (smartPauseKeyBinding != null) {
            smartPauseKeyBinding.method_1422(class_3675.class_307.field_1668.method_1447(config.smartPauseKey));
            class_304.method_1426();
        }
    }

    private static void syncPauseOnLostFocus(class_310 client) {
        if (client == null || client.field_1690 == null) {
            return;
        }

        // Also catches the option being changed elsewhere: if field_1837 no longer equals
        // config.enabled, the next tick sets it back and saves.
        if (!syncedPauseOnLostFocus || client.field_1690.field_1837 != config.enabled) {
            client.field_1690.field_1837 = config.enabled;
            client.field_1690.method_1640();
            syncedPauseOnLostFocus = true;
        }
    }
}
