// Stand-in for the game's button, which is also its own builder.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    private final Consumer<class_4185> onPress;
    private class_2561 label;
    private String place;

    private class_4185(class_2561 label, Consumer<class_4185> onPress) { this.label = label; this.onPress = onPress; }

    public static class_4185 method_46430(class_2561 label, Consumer<class_4185> onPress) { return new class_4185(label, onPress); }

    public class_4185 method_46434(int x, int y, int width, int height) {
        place = x + "," + y + " " + width + "x" + height;
        return this;
    }

    public class_4185 method_46431() { return this; }

    public void method_25355(class_2561 label) { this.label = label; }

    /**
     * Calls the action directly, skipping the game's active and visible checks and its click
     * sound.
     */
    public void press() { onPress.accept(this); }

    @Override
    public String toString() { return "button [" + label + "] " + place; }
}
