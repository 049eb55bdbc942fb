/*
 * When run, removes the class picker popup as a property change listener of the given model
 * element, so the detach can be queued to run later.
 */
package app.ui;

class DeferredInvoker2 implements Runnable {
    public void run() {
        item.removePropertyChangeListener(owner);
    }
    DeferredInvoker2(ClassPickerPopup owner1, ModelElement5 item1) {
        owner = owner1;
        item = item1;
    }
    private final ModelElement5 item;
    private final ClassPickerPopup owner;
}
