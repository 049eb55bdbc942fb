package app.ui;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Helper for running something in the Display thread.
 */
public class DisplayRunner {
    /**
     * Run synchronously on the current display.
     */
    public static void showOnDisplayThread(ProgressRunnable run) {
        try {
            // getCurrent returns null off a UI thread. The resulting exception is caught below and
            // only logged.
            final Display       DISPLAY = Display.getCurrent();
            Shell               shell = new Shell(DISPLAY);

            Runnable            showTask = new DisplayTask(shell, run);
            // syncExec blocks until the task has run. On the display thread it runs immediately.
            DISPLAY.syncExec(showTask);
        }

        catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }
}
