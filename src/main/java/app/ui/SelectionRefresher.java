/*
 * Refreshes the owning panel's remove button on every list selection event, including those fired
 * while the selection is still adjusting.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionRefresher implements ListSelectionListener {
    private final DiagramSyncPanel owner;

    SelectionRefresher(DiagramSyncPanel panel) {
        this.owner = panel;
    }

    @Override
    public void valueChanged(ListSelectionEvent event) {
        this.owner.updateRemoveButton();
    }
}
