/*
 * A single instance is built eagerly when the class loads, and the private constructor keeps it
 * the only one. show delegates closing to the controller and calls System.exit itself only on
 * failure.
 */
package app.ui;

/**
 * Ends the program for MainController.exitApplication, the way the application's own exit does:
 * the save question, saving the settings and System.exit. The licence check calls it in a loop
 * when there is no key, so it must not return while the program goes on.
 */
public class OptionsDialogHelper {

    private static OptionsDialogHelper instance = new OptionsDialogHelper();

    private OptionsDialogHelper() {
    }

    public static OptionsDialogHelper getInstance() {
        return instance;
    }

    /**
     * Closes by command (so also in integrated mode) and forces the JVM exit. If the user cancels
     * the save question it returns, and the caller asks again. An exception from the shutdown
     * steps must not carry the caller out of the licence loop, so it is logged and the JVM ends.
     */
    public void show(MainController controller) {
        try {
            controller.closeApplication(true, true);
        }
        catch (Exception e) {
            // The exception is logged first so its trace is kept before the JVM ends with status
            // 0.
            Log.logThrowableWarning(e);
            System.exit(0);
        }
    }
}
