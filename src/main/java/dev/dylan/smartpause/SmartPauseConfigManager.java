/*
 * Loads the mod's settings from JSON, turning a missing or unreadable file into a new default
 * object, so load always returns a config. save writes the whole object back after creating the
 * config folder, and its failures are only logged.
 */
package dev.dylan.smartpause;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

/**
 * Reads and writes config/smartpause.json in the game directory.
 */
public final class SmartPauseConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = Path.of("config", SmartPauseClient.MOD_ID + ".json");

    public static SmartPauseConfig load() {
        // A first run has no file, and defaults come back without one being written.
        if (Files.notExists(PATH)) {
            return new SmartPauseConfig();
        }

        try (Reader reader = Files.newBufferedReader(PATH)) {
            // An empty file parses to null, which counts as unreadable too.
            return Objects.requireNonNull(GSON.fromJson(reader, SmartPauseConfig.class), "no config object");
        } catch (IOException | RuntimeException e) {
            // Catching RuntimeException also covers Gson's syntax errors, such as a file holding
            // only an opening brace.
            SmartPauseClient.LOGGER.warn("Could not read {}, using defaults", PATH, e);
            return new SmartPauseConfig();
        }
    }

    public static void save(SmartPauseConfig config) {
        try {
            Files.createDirectories(PATH.getParent());
            Files.writeString(PATH, GSON.toJson(config));
        } catch (IOException e) {
            SmartPauseClient.LOGGER.error("Could not save {}", PATH, e);
        }
    }
}
