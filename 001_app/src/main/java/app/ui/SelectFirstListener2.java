package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// ** This listener is called by selectFirst item on a multiselection.
class SelectFirstListener2 implements ActionListener {

	private final RowPopupMenu owner;

	public void actionPerformed(ActionEvent ev) {

		// Assumes at least one selected row; only the first stays selected before the refresh.
		owner.tableController.selectRow(owner.selectedRows[0]);
		owner.tableController.refresh();
	}

	SelectFirstListener2(RowPopupMenu owner) {
		this.owner = owner;
	}
}
