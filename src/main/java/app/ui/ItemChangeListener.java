/*
 * Calls refreshTable on the owning AttributeEditorPanel for every item state change, selection and
 * deselection alike.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemChangeListener implements ItemListener {
    private final AttributeEditorPanel owner;

    public void itemStateChanged(ItemEvent event) {
        owner.refreshTable();
    }

    ItemChangeListener(AttributeEditorPanel owner) {
        this.owner = owner;
    }
}
