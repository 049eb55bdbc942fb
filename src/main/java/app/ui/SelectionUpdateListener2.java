/*
 * Refreshes the button states of the attribute editor it was built with whenever that editor's
 * list selection changes.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionUpdateListener2 implements ListSelectionListener {
    private final AttributeEditorPanel owner;

    SelectionUpdateListener2(AttributeEditorPanel owner) {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ListSelectionEvent event) {
        owner.updateButtonStates();
    }
}
