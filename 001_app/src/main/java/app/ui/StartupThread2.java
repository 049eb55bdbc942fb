package app.ui;

/**
 * Runs the owner's task on a separate thread and keeps the task disabled while it starts.
 */
class StartupThread2 extends Thread {
    private final ProgressDialogPanel owner;
    public void run() {
        // the task is disabled while it is being started
        owner.task.setEnabled(false);
        try {
            Thread.sleep(1);
            owner.task.start();
        }
        catch (Exception ex) {
            Log.logThrowableWarning(ex);
        }
        // Also reached after a logged exception, so the task is enabled again.
        owner.task.setEnabled(true);
    }
    StartupThread2(ProgressDialogPanel owner) {
        this.owner = owner;
    }
}
