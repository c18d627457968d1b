// Stand-in for the game's client. Its main does the game's part of starting the mods that
// fabric.mod.json names, then runs one tick for each line of input (see README).
package net.minecraft;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    public class_437 field_1755;
    public Options field_1690 = new Options();

    public static class Options {
        public boolean field_1837 = true;

        /**
         * The game's options file holds every option, while this stub writes a single line.
         */
        public void method_1640() {
            try {
                Files.writeString(Path.of("options.txt"), "pauseOnLostFocus:" + field_1837 + "\n");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            // Every screen gets a fixed 427 by 240 here, while the game uses the window's scaled
            // size.
            screen.init(this, 427, 240);
        }
    }

    public void key(int code) {
        if (field_1755 != null) {
            field_1755.method_25404(new class_11908(code));
        } else {
            class_304.press(code);
        }
    }

    public void click(int button) { field_1755.buttons.get(button - 1).press(); }

    public List<String> draw() {
        class_332 context = new class_332();
        if (field_1755 != null) {
            field_1755.method_25394(context, 0, 0, 0);
        }
        return context.drawn;
    }

    /**
     * Only end-tick listeners run here, while a game tick does far more first.
     */
    public void tick() { ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.accept(this)); }

    public static class_310 start() throws ReflectiveOperationException {
        JsonObject mod = new Gson().fromJson(resource("/fabric.mod.json"), JsonObject.class);
        class_2561.LANG.putAll(new Gson().fromJson(resource("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json"), Map.class));
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        return new class_310();
    }

    private static Reader resource(String name) { return new InputStreamReader(class_310.class.getResourceAsStream(name)); }

    public static void main(String[] args) throws Exception {
        class_310 client = start();
        class_304.ALL.forEach(binding -> System.out.println(binding.category + ": " + class_2561.method_43471(binding.name) + " = " + binding.key.method_27445()));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split(" +");
            if (words[0].equals("key")) {
                client.key(Integer.parseInt(words[1]));
            } else if (words[0].equals("click")) {
                client.click(Integer.parseInt(words[1]));
            }
            client.tick();
            client.draw().forEach(System.out::println);
            System.out.println("pause on lost focus: " + client.field_1690.field_1837);
        }
    }
}
