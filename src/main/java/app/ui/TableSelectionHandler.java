/*
 * Refreshes the owning panel's button states on every selection change of the list it listens to,
 * including adjusting events.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class TableSelectionHandler implements ListSelectionListener {
    private final InternalTransitionsPanel owner;

    TableSelectionHandler(InternalTransitionsPanel panel) {
        this.owner = panel;
    }

    @Override
    public void valueChanged(ListSelectionEvent event) {
        this.owner.updateButtons();
    }
}
