package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TreeRefreshListener implements ActionListener {

	/**
	 * Rebuilds before refreshing so the refresh shows the rebuilt content.
	 */
	public void actionPerformed (ActionEvent actionevent) {
		owner.tableController.rebuild();
		owner.tableController.refresh ();
	}

	TreeRefreshListener (RowPopupMenu owner) {
		this.owner = owner;
	}

	private final RowPopupMenu owner;
}
