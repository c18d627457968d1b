/*
 * Drives the mod through the stub client: start runs the client entrypoints and one tick, and keys
 * feeds codes to the open screen or the bindings before a single tick. Assertions read the drawn
 * lines, the options flag and the files config/smartpause.json and options.txt, with job-numbered
 * method names fixing the run order.
 */
package dev.dylan.smartpause;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

// One started mod; each test builds on the state that the one before left.
@TestMethodOrder(MethodOrderer.MethodName.class)
class SmartPauseClientTest {
    static final Path CONFIG = Path.of("config/smartpause.json");
    static class_310 client;

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        client = class_310.start();
        // Cleared before the first tick, so job01's true result can only come from that tick.
        client.field_1690.field_1837 = false;
        client.tick();
    }

    static void keys(int... codes) {
        for (int code : codes) {
            client.key(code);
        }
        // Every code goes in before one tick, so job03's two presses of 297 fall in the same tick.
        client.tick();
    }

    static String screen() { return String.join("\n", client.draw()); }

    static boolean option() { return client.field_1690.field_1837; }

    @Test
    void job01StartLoadsDefaultsRegistersBindingsAndTicks() {
        assertEquals(297, SmartPauseClient.getConfig().smartPauseKey);
        assertEquals(2, class_304.ALL.size());
        class_304.ALL.forEach(binding -> assertEquals("Smart Pause", binding.category.toString()));
        assertTrue(option());
    }

    @Test
    void job02SyncPutsOptionBackWaitsForOptionsThenSaves() throws Exception {
        client.field_1690.field_1837 = false;
        keys();
        assertTrue(option());
        class_310.Options options = client.field_1690;
        client.field_1690 = null;
        keys(297);
        // Deleting the file first means only the tick after options return can account for
        // options.txt existing again.
        Files.delete(Path.of("options.txt"));
        options.field_1837 = false;
        client.field_1690 = options;
        keys();
        assertTrue(Files.exists(Path.of("options.txt")));
    }

    @Test
    void job03ToggleCountsEveryPressSavesAndApplies() throws Exception {
        keys(297, 297);
        assertFalse(option());
        keys(297);
        assertTrue(option());
        assertTrue(Files.readString(CONFIG).contains("\"enabled\": true"));
    }

    @Test
    void job04And05MenuOpensWithTranslatedText() {
        keys(92);
        String drawn = screen();
        // 427,240 is the fixed size the stub client gives every screen, so the backdrop fill spans
        // all of it.
        assertTrue(drawn.startsWith("fill 0,0 427,240 88000000\nbutton [Pause on lost focus: On]"));
        assertEquals(8, drawn.lines().count());
        // The stub text prints an untranslated key as it is, so a leftover key prefix would mean
        // an entry missing from en_us.json.
        assertFalse(drawn.contains("smartpause."));
    }

    @Test
    void job06EnabledButtonFlipsAndOptionFollowsNextTick() {
        client.click(1);
        assertTrue(screen().contains("[Pause on lost focus: Off]"));
        assertTrue(option());
        keys();
        assertFalse(option());
    }

    @Test
    void job07RebindMovesToggleKeyEscapeCancels() throws Exception {
        client.click(2);
        assertTrue(screen().contains("[Press a key"));
        keys(298);
        client.click(2);
        keys(256);
        // The stub names 298 as F9 (298 minus 289), so the label shows the first rebind was kept
        // after Escape cancelled the second.
        assertTrue(screen().contains("[Toggle key: F9]"));
        assertTrue(Files.readString(CONFIG).contains("298"));
        client.click(3);
        keys(297);
        assertFalse(option());
        keys(298);
        assertTrue(option());
    }

    @Test
    void job08EscapeClosesMenu() {
        keys(92);
        keys(256);
        assertNull(client.field_1755);
    }

    @Test
    void job09UnreadableConfigGivesDefaultsAndWarning() throws Exception {
        // An unclosed brace makes Gson throw, so load takes its fallback path.
        Files.writeString(CONFIG, "{");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        assertEquals(297, SmartPauseConfigManager.load().smartPauseKey);
        assertTrue(log.toString().contains("WARN"));
    }

    @Test
    void job10HiddenScreenDrawsNothingStaysOpenAndDoesNotPause() {
        HiddenPauseScreen screen = new HiddenPauseScreen();
        client.method_1507(screen);
        keys(256);
        assertEquals("", screen());
        // The base stub screen closes on Escape and answers true here, so both the open screen and
        // false must come from HiddenPauseScreen.
        assertFalse(client.field_1755.method_25421());
    }
}
