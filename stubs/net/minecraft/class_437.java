// Stand-in for the game's screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final List<class_4185> buttons = new ArrayList<>();
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected int field_22789, field_22790;
    protected Object field_22793;

    protected class_437(class_2561 title) { this.field_22785 = title; }

    void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected class_4185 method_37063(class_4185 button) {
        buttons.add(button);
        return button;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { buttons.forEach(button -> context.drawn.add(button.toString())); }

    public boolean method_25404(class_11908 input) {
        // The game first asks shouldCloseOnEsc, while this stub closes on 256 every time.
        if (input.comp_4795() == 256) {
            method_25419();
        }
        return input.comp_4795() == 256;
    }

    public void method_25419() { field_22787.method_1507(null); }

    public boolean method_25421() { return true; }
}
