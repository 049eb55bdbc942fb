/*
 * Holds a shell and a task, both fixed at construction, until run is called; each run call runs
 * the task once more.
 */
package app.ui;

import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Runs a ProgressRunnable in a progress dialog over the shell, on the display thread.
 */
class DisplayTask implements Runnable {
    private final Shell shell;
    private final ProgressRunnable progress;

    DisplayTask(Shell shell, ProgressRunnable progress) {
        this.shell = shell;
        this.progress = progress;
    }

    /**
     * The dialog blocks until the runnable ends; it cannot be cancelled. Failures are logged.
     */
    public void run() {
        try {
            // The first false makes the task run on this same thread, not a worker, so the thread
            // stays busy until the task ends.
            new ProgressMonitorDialog(shell).run(false, false, progress);
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }
}
