/*
 * Runs a ModelProgressTask under an Eclipse progress dialog whose parent is the default display's
 * active shell.
 */
package app.ui;

import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Display;

/**
 * Runs an Eclipse-side task under a progress dialog on the workbench's display.
 */
public class ProgressDialogRunner {

    /**
     * Blocks until the task ends; it cannot be cancelled. Failures are logged.
     */
    public static void runWithProgress(ModelProgressTask task) {
        try {
            Display display = Display.getDefault();
            // The first false runs the task on the calling thread instead of forking it, and the
            // second makes it not cancelable, so the call returns only when the task ends.
            new ProgressMonitorDialog(display.getActiveShell()).run(false, false, task);
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }
}
