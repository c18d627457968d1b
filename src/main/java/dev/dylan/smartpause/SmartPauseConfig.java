package dev.dylan.smartpause;

/**
 * Defaults are enabled, toggled with key code 297.
 */
public final class SmartPauseConfig {
    public boolean enabled = true;
    // 297 is the F8 key
    public int smartPauseKey = 297;
}
