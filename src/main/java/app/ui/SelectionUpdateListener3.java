package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Updates the owner's buttons when the list selection changes.
 */
class SelectionUpdateListener3 implements ListSelectionListener {

    SelectionUpdateListener3(DeferrableEventsPanel panel) {
        owner = panel;
    }

    /**
     * Runs for every event, including adjusting ones during a drag, so updateButtons may run many
     * times per selection.
     */
    public void valueChanged(ListSelectionEvent e) {
        owner.updateButtons();
    }
    private final DeferrableEventsPanel owner;
}
