/*
 * One static flag that beginShutdown sets to true; other code reads it, and repeated calls change
 * nothing further.
 */
package app.ui;

/**
 * Marks the start of the application's shutdown; MainController calls it first when it saves its
 * settings at exit.
 */
public class BeginShutdown {

    /**
     * False until the shutdown starts; it is never reset.
     */
    public static boolean started = false;

    public static void beginShutdown() {
        started = true;
    }
}
