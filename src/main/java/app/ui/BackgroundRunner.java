/*
 * Runs the dialog's progress work on its own thread once the thread is started.
 */
package app.ui;

class BackgroundRunner extends Thread {
    private final LicenseProgressDialog dialog;

    public void run() {
        this.dialog.runProgress();
    }

    BackgroundRunner(LicenseProgressDialog dialog) {
        this.dialog = dialog;
    }
}
