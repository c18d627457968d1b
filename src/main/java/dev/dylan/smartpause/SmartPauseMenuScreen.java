/*
 * Builds a settings screen opened over whatever screen was showing, with three centred buttons
 * (toggle, rebind, close) and centred hint text. The toggle and rebind buttons start with empty
 * labels, and refreshLabels rewrites both after every change. Clicking the rebind button sets
 * waitingForKey, so the next key press is captured by method_25404 and passed to
 * SmartPauseClient.setSmartPauseKey, while Escape cancels the capture. Closing hands control back
 * to the screen stored in parent.
 */
package dev.dylan.smartpause;

import net.minecraft.class_11908;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class SmartPauseMenuScreen extends class_437 {
    private final class_437 parent;
    private class_4185 enabledButton;
    private class_4185 keyButton;
    private boolean waitingForKey;

    public SmartPauseMenuScreen(class_437 parent) {
        super(class_2561.method_43471("screen.smartpause.title"));
        this.parent = parent;
    }

    /**
     * Buttons are 220 wide and centred, e.g. a width of 400 gives buttonX = 200 - 110 = 90. They
     * sit at h/2-28, h/2 and h/2+42, leaving room between the second and third for the hint lines
     * at +26 and +38.
     */
    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        int buttonWidth = 220;
        int buttonX = centerX - buttonWidth / 2;

        this.enabledButton = this.method_37063(class_4185.method_46430(class_2561.method_43473(), button -> {
            // Uses the overload without a client, so the game option follows on the next tick.
            SmartPauseClient.setEnabled(!SmartPauseClient.getConfig().enabled);
            this.refreshLabels();
        }).method_46434(buttonX, this.field_22790 / 2 - 28, buttonWidth, 20).method_46431());

        this.keyButton = this.method_37063(class_4185.method_46430(class_2561.method_43473(), button -> {
            this.waitingForKey = true;
            this.refreshLabels();
        }).method_46434(buttonX, this.field_22790 / 2, buttonWidth, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43471("screen.smartpause.close"), button -> this.method_25419())
                .method_46434(buttonX, this.field_22790 / 2 + 42, buttonWidth, 20)
                .method_46431());

        this.refreshLabels();
    }

    /**
     * Dereferences both buttons, so it can only run after method_25426 has created them.
     */
    private void refreshLabels() {
        this.enabledButton.method_25355(class_2561.method_43469(
                "screen.smartpause.enabled",
                SmartPauseClient.getConfig().enabled ? class_2561.method_43471("screen.smartpause.enabled.on")
                        : class_2561.method_43471("screen.smartpause.enabled.off")
        ));

        this.keyButton.method_25355(this.waitingForKey
                ? class_2561.method_43471("screen.smartpause.press_key")
                : class_2561.method_43469("screen.smartpause.key", SmartPauseClient.getSmartPauseKeyName()));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The translucent fill is drawn before super so the widgets render on top of it, and the
        // text below is drawn last so it sits above both.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x88000000);
        super.method_25394(context, mouseX, mouseY, delta);

        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, this.field_22790 / 2 - 72, 0xFFFFFFFF);
        context.method_27534(this.field_22793,
                class_2561.method_43471("screen.smartpause.menu_hint"),
                this.field_22789 / 2,
                this.field_22790 / 2 - 56,
                0xFFA0A0A0);

        context.method_27534(this.field_22793,
                class_2561.method_43471("screen.smartpause.pause_hint"),
                this.field_22789 / 2,
                this.field_22790 / 2 + 26,
                0xFFA0A0A0);

        context.method_27534(this.field_22793,
                class_2561.method_43471("screen.smartpause.f3_hint"),
                this.field_22789 / 2,
                this.field_22790 / 2 + 38,
                0xFFA0A0A0);
    }

    @Override
    public boolean method_25404(class_11908 input) {
        // While waiting, every key is consumed by returning true and never reaches the base
        // handling, so Escape cancels the capture instead of closing the screen.
        if (this.waitingForKey) {
            int keyCode = input.comp_4795();

            // 256 is the Escape key, which cancels rebinding
            if (keyCode == 256) {
                this.waitingForKey = false;
            } else {
                // Any other key code becomes the new toggle key and is saved at once.
                SmartPauseClient.setSmartPauseKey(keyCode);
                this.waitingForKey = false;
            }

            this.refreshLabels();
            return true;
        }

        return super.method_25404(input);
    }

    @Override
    public void method_25419() {
        // Restores the screen that was showing when this menu opened.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(this.parent);
        }
    }
}
