package app.ui;

class HideWhenReadyThread extends Thread {
    private final ProgressDialog owner;

    /**
     * Polls every five seconds, so the dialog may stay visible up to five seconds after the task
     * finishes.
     */
    public void run() {
        try {
            while (!owner.task.isFinished()) {
                Thread.sleep(5000);
            }

            // Hidden on the event thread, after the show that the task may have outrun.
            javax.swing.SwingUtilities.invokeLater(() -> owner.setVisible(false));
        }
        catch (Exception e) {
            Log.logThrowableWarning(e);
        }
    }

    HideWhenReadyThread(ProgressDialog owner) {
        this.owner = owner;
    }
}
