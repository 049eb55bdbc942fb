/*
 * When run, unregisters the given menu as a property change listener from the given model element;
 * both are fixed at construction.
 */
package app.ui;

class DeferredRunnable implements Runnable {
    private final OperationSelectionMenu source;

    private final ModelElement5 target;

    DeferredRunnable(OperationSelectionMenu source, ModelElement5 target) {
        this.source = source;
        this.target = target;
    }

    public void run() {
        target.removePropertyChangeListener(source);
    }
}
