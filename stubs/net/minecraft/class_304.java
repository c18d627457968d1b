// Stand-in for the game's key binding: counts presses of the key that method_1426 maps it to.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> ALL = new ArrayList<>();
    final String name;
    public final class_11900 category;
    class_3675.Key key;
    private int mappedCode = -1;
    private int presses;

    public class_304(String name, class_3675.class_307 type, int code, class_11900 category) {
        this.name = name;
        this.key = type.method_1447(code);
        this.category = category;
    }

    public boolean method_1436() { return presses > 0 && presses-- > 0; }

    public void method_1422(class_3675.Key key) { this.key = key; }

    public static void method_1426() { ALL.forEach(binding -> binding.mappedCode = binding.key.code()); }

    static void press(int code) { ALL.stream().filter(binding -> binding.mappedCode == code).forEach(binding -> binding.presses++); }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }

        /**
         * In the game this label comes from a separate method, not toString.
         */
        @Override
        public String toString() { return class_2561.method_43471("key.category." + id.namespace() + "." + id.path()).toString(); }
    }
}
