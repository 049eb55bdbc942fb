package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// ** This listener is called by selectFirst item on a multiselection.
class SelectFirstListener2 implements ActionListener {

	private final RowPopupMenu owner;

	public void actionPerformed(ActionEvent ev) {

		// Assumes at least one selected row; the URL is inserted at the first one.
		owner.tableController.addUrl(owner.selectedRows[0]);
		owner.tableController.updateButtons();
	}

	SelectFirstListener2(RowPopupMenu owner) {
		this.owner = owner;
	}
}
