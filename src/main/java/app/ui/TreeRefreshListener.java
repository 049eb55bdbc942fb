package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TreeRefreshListener implements ActionListener {

	/**
	 * Removes the selected rows, then updates the move buttons.
	 */
	public void actionPerformed (ActionEvent actionevent) {
		owner.tableController.removeSelected();
		owner.tableController.updateButtons();
	}

	TreeRefreshListener (RowPopupMenu owner) {
		this.owner = owner;
	}

	private final RowPopupMenu owner;
}
