/*
 * One static, process-wide value with no per-instance state. applySize overwrites it with whatever
 * delay it is given, including -1.
 */
package app.ui;

/**
 * Holds the auto-hide delay of the resource centric icons, in milliseconds, as MainController
 * reads it from the diagram options (LayoutConstants3.TIMEOUT_LEVELS_FULL; -1 never hides).
 */
public class ModeChecks2 {

    /**
     * 1500 ms is the delay of the default level 2.
     */
    public static int autoHideDelay = 1500;

    public static void applySize(int delay) {
        autoHideDelay = delay;
    }
}
