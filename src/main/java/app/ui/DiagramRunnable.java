package app.ui;

/**
 * Wraps diagram.removePropertyChangeListener(item) (the menu stops observing the element once it
 * closes) so the call can be passed around as a Runnable.
 */
class DiagramRunnable implements Runnable {
    public void run() {
        diagram.removePropertyChangeListener(item);
    }

    DiagramRunnable(final ClassPopupMenu item, final ModelElement5 diagram) {
        this.item = item;
        this.diagram = diagram;
    }

    private final ClassPopupMenu item;
    private final ModelElement5 diagram;
}
