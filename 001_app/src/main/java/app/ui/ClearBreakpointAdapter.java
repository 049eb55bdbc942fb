package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearBreakpointAdapter implements ActionListener {
	private final RowPopupMenu owner;

	public void actionPerformed(ActionEvent event) {
		// Sets the current row to -1, then refreshes so the table reflects it.
		owner.tableController.setCurrentRow(-1);
		owner.tableController.refresh();
	}

	ClearBreakpointAdapter(RowPopupMenu menu) {
		this.owner = menu;
	}
}
