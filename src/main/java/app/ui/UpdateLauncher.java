/*
 * Starts an updater in a separate Java process via one eagerly created instance, warning the user
 * on failure and calling back on success.
 */
package app.ui;

import java.io.File;

import javax.swing.JOptionPane;

public class UpdateLauncher {
    private static final UpdateLauncher uniqueAction = new UpdateLauncher();

    private UpdateLauncher() {
    }

    public static UpdateLauncher getInstance() {
        return uniqueAction;
    }

    public final synchronized void launchUpdate(Callback callback) {
        boolean launched = false;
        try {
            // Runs the updater on the same Java installation as this JVM.
            String str = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            File file = new File("vpupdate.jar");
            if (file.exists()) {
                // one argument each, so paths with spaces need no quotes (a quoted string only works on Windows)
                Runtime.getRuntime().exec(new String[] {str, "-classpath", file.getAbsolutePath(), "VU"});
                launched = true;
            }
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
        // Only a found jar and an exec that did not throw set launched; only then is the callback
        // run, without waiting for the process.
        if (!launched) {
            JOptionPane.showMessageDialog(null, "Cannot run the VP-Update, please contact Example Vendor (support@vendor.example)!", "VP-Update", JOptionPane.WARNING_MESSAGE);
        } else {
            callback.invoke();
        }
    }
}
