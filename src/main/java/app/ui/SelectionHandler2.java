/*
 * Asks the owning ParameterEditorPanel to update its add button on each list selection change,
 * without checking whether the selection is still adjusting.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionHandler2 implements ListSelectionListener {
    private final ParameterEditorPanel owner;

    SelectionHandler2(ParameterEditorPanel owner) {
        this.owner = owner;
    }

    public void valueChanged(ListSelectionEvent e) {
        owner.updateAddButton();
    }
}
