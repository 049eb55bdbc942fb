/*
 * Moves keyboard focus to the owning AttributeEditorPanel's attribute table when run.
 */
package app.ui;

class FocusRunnable2 implements Runnable {
    private final AttributeEditorPanel owner;

    FocusRunnable2(AttributeEditorPanel owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.attributeTable.requestFocus();
    }
}
