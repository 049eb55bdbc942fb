/*
 * Runnable holding a viewer reference, whose run does nothing.
 */
package app.ui;

public class NoOpTask implements Runnable {
    private final SvgViewer target;

    public NoOpTask(SvgViewer viewArg) {
        this.target = viewArg;
    }

    public void run() {
    }
}
