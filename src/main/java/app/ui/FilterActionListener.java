package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards the apply-filter-flags command
 * to its owning EditorPanel when the classifier filter button is pressed.
 */
class FilterActionListener implements ActionListener {
	private final EditorPanel owner;

    FilterActionListener(EditorPanel owner) {
		this.owner = owner;
	}

    /**
     * Recomputes the whole filter mask from every toggle's state, not just the toggle that fired.
     */
    public void actionPerformed(ActionEvent e) {
		owner.applyFilterFlags();
	}
}
