/**
 * Hides the docked window a second after the pointer has left it, unless it is switched off
 * first with setEnabled(false).
 */
class HideTimer extends Thread {
    /**
     * One-shot thread that sleeps DELAY_MS milliseconds, then hides the parent unless running was
     * switched off meanwhile; each hide needs a new HideTimer, since a Thread starts only once.
     */
    public static final long DELAY_MS = 1000;
    private final DockController parent;
    private boolean running = true;

    HideTimer(DockController parent) {
        this.parent = parent;
    }

    public void setEnabled(boolean yes) {
        running = yes;
    }

    public void run() {
        try {
            Thread.sleep(DELAY_MS);
        } catch (Exception e) {
            // an interrupted wait still checks running
        }
        if (running) {
            parent.hide();
        }
    }
}
