package dev.dylan.smartpause;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Draws nothing, ignores close requests and never pauses the game, so its "Unused" title is never
 * displayed.
 */
@Deprecated(forRemoval = true)
public final class HiddenPauseScreen extends class_437 {
    public HiddenPauseScreen() {
        super(class_2561.method_43470("Unused"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Intentionally renders nothing.
    }

    @Override
    public void method_25419() {
        // Intentionally does nothing.
    }

    @Override
    public boolean method_25421() {
        // Returning false keeps this screen from pausing the game.
        return false;
    }
}
