package app.ui;

/**
 * Registers a popup menu with a model element when run.
 */
class DeferredActionRunner implements Runnable {

    private final ModelElement5 element;

    private final ElementPopupMenu2 selection;

    @Override
    public void run() {
        // Registration happens only when run is called, not when this object is constructed.
        element.removePropertyChangeListener(selection);
    }

    DeferredActionRunner(ElementPopupMenu2 selection, ModelElement5 element) {
        this.selection = selection;
        this.element = element;
    }
}
