package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Updates the panel's buttons when the list selection changes
 */
class ListRefreshListener implements ListSelectionListener {

    /**
     * The panel instance
     */
	private final MessageSequencePanel owner;

    /**
     * Constructor (package-protected)
     * @param owner the panel instance
     */
	ListRefreshListener(MessageSequencePanel owner) {
        this.owner = owner;
    }

    /**
     * Overriden
     * @see ListSelectionListener#valueChanged(ListSelectionEvent)
     */
    public void valueChanged(ListSelectionEvent e) {
        // Runs on every selection event, including those fired while the selection is still
        // adjusting.
        owner.updateButtons();
    }
}
