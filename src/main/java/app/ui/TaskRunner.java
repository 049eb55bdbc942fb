/*
 * A lazily created singleton that holds at most one current ProgressRunnable. Message and work
 * calls go to that runnable, or only to the log when none is set.
 */
package app.ui;

/**
 * Shared progress channel of the code synchronisation tasks. A ProgressRunnable registers itself
 * with run while it executes and releases itself with finish; in between, the messages of the
 * steps it performs are passed on to its progress monitor.
 */
public class TaskRunner {

    private static TaskRunner instance;

    /**
     * Null between tasks. A second call to run replaces the first task without calling done on it.
     */
    private ProgressRunnable current;

    /**
     * Synchronized so that two first callers cannot create two instances.
     */
    public static synchronized TaskRunner getInstance() {
        if (instance == null)
            instance = new TaskRunner();
        return instance;
    }

    public void run(ProgressRunnable runnable) {
        current = runnable;
    }

    /**
     * Tells the running task's monitor it is done and forgets the task.
     */
    public void finish() {
        if (current != null)
            current.done();
        // Cleared even when it was already null, so calling finish twice does no harm.
        current = null;
    }

    /**
     * Shows the message as the current step without counting work.
     */
    public void showMessage(String message) {
        if (current != null)
            current.subTask(message);
        else
            Log.logLine(message);
    }

    /**
     * Shows the message as the current step and counts one unit of work.
     */
    public void report(String message) {
        showMessage(message);
        // With no current task, report only logs the message and counts no work.
        if (current != null)
            current.worked(1);
    }

    public void addTask(String description) {
        // Same as report: one message and one unit of work.
        report(description);
    }
}
