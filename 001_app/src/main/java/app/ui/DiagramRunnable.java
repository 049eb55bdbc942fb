package app.ui;

/**
 * Wraps diagram.attach(item) so the call can be passed around as a Runnable.
 */
class DiagramRunnable implements Runnable {
    public void run() {
        diagram.attach(item);
    }

    DiagramRunnable(final ClassPopupMenu item, final ModelElement5 diagram) {
        this.item = item;
        this.diagram = diagram;
    }

    private final ClassPopupMenu item;
    private final ModelElement5 diagram;
}
