/*
 * Refreshes the owning AttributesPanel's button states on every list selection event, including
 * events fired while the selection is still adjusting.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionSync implements ListSelectionListener {
    private final AttributesPanel owner;

    public void valueChanged(ListSelectionEvent event) {
        owner.updateButtonStates();
    }

    SelectionSync(AttributesPanel owner) {
        this.owner = owner;
    }
}
