// Stand-in for the game's draw context: keeps what is drawn as lines of text; text with zero alpha is not drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) { drawn.add("fill " + x1 + "," + y1 + " " + x2 + "," + y2 + " " + Integer.toHexString(color)); }

    public void method_27534(Object textRenderer, class_2561 text, int x, int y, int color) { if (color >>> 24 != 0) drawn.add("text [" + text + "] " + x + "," + y + " " + Integer.toHexString(color)); }
}
