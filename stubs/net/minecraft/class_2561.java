// Stand-in for the game's text: a literal, or a key translated through the mod's en_us.json.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2561 {
    static final Map<String, String> LANG = new HashMap<>();
    private final String text;
    private final Object[] args;

    private class_2561(String text, Object[] args) { this.text = text; this.args = args; }

    public static class_2561 method_43470(String literal) { return new class_2561(literal, null); }

    public static class_2561 method_43471(String key) { return new class_2561(key, new Object[0]); }

    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }

    public static class_2561 method_43473() { return method_43470(""); }

    /**
     * The game gives this string through getString, and its Text toString is a debug form.
     */
    @Override
    public String toString() { return args == null ? text : String.format(LANG.getOrDefault(text, text), args); }
}
