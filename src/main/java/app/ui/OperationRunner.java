/*
 * When run, removes the popup menu from the element's property change listeners, so the menu stops
 * receiving its change events.
 */
package app.ui;

class OperationRunner implements Runnable {
    private final OperationPopupMenu argument;
    private final ModelElement5 operation;

    OperationRunner(OperationPopupMenu menu, ModelElement5 element) {
        this.argument = menu;
        this.operation = element;
    }

    @Override
    public void run() {
        this.operation.removePropertyChangeListener(this.argument);
    }
}
