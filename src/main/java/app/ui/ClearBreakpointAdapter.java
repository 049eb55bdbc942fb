package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearBreakpointAdapter implements ActionListener {
	private final RowPopupMenu owner;

	public void actionPerformed(ActionEvent event) {
		// Moves the selected rows up by one, then updates the move buttons.
		owner.tableController.moveSelectedRows(-1);
		owner.tableController.updateButtons();
	}

	ClearBreakpointAdapter(RowPopupMenu menu) {
		this.owner = menu;
	}
}
