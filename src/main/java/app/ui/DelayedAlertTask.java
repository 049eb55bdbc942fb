/*
 * Runnable that, when run, shows a fixed alert through the viewer's script window.
 */
package app.ui;

public class DelayedAlertTask implements Runnable {

    private final SvgViewer app;

    public DelayedAlertTask(SvgViewer app) {
        this.app = app;
    }

    public void run() {
        app.scriptWindow.alert("Delayed Action invoked!");
    }
}
