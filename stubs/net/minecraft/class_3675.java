// Stand-in for the game's input: the keyboard, and a key with its name.
package net.minecraft;

public final class class_3675 {
    public enum class_307 {
        field_1668;

        public Key method_1447(int code) { return new Key(code); }
    }

    public record Key(int code) {
        public class_2561 method_27445() { return class_2561.method_43470(code > 289 ? "F" + (code - 289) : code < 256 ? String.valueOf((char) code) : "#" + code); }
    }
}
