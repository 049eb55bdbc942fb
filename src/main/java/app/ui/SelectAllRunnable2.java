/*
 * Runnable bound to one StereotypeCellEditor. It works through the combo box's current editor,
 * requesting focus first and selecting all the text second.
 */
package app.ui;

/**
 * Focuses the stereotype combo's editor and selects all its text, so typing replaces the whole
 * stereotype.
 */
class SelectAllRunnable2 implements Runnable {
    private final StereotypeCellEditor owner;

    public void run() {
        owner.comboBox.getEditor().getEditorComponent().requestFocus();
        owner.comboBox.getEditor().selectAll();
    }

    SelectAllRunnable2(StereotypeCellEditor owner) {
        this.owner = owner;
    }
}
