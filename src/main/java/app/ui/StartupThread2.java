package app.ui;

/**
 * Runs the owner's task on a separate thread and keeps the task uncancellable while it starts.
 */
class StartupThread2 extends Thread {
    private final ProgressDialogPanel owner;
    public void run() {
        // the task cannot be cancelled while it is being started
        owner.task.setCancelable(false);
        try {
            Thread.sleep(1);
            owner.task.start();
        }
        catch (Exception ex) {
            Log.logThrowableWarning(ex);
        }
        // Also reached after a logged exception, so the task is cancellable again.
        owner.task.setCancelable(true);
    }
    StartupThread2(ProgressDialogPanel owner) {
        this.owner = owner;
    }
}
