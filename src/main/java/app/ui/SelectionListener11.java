package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener to the selection action.
 * 
 */
class SelectionListener11 implements ActionListener {
	public void actionPerformed(ActionEvent e) {
		// Only the first selected row is used, so selectedRows must not be empty.
		owner.tableController.openRow(owner.selectedRows[0]);
	}

	/**
	 * Creates a new SelectionListener11 object.
	 */
	SelectionListener11(RowPopupMenu compartmentPopupMenu) {
		owner = compartmentPopupMenu;
	}

	private final RowPopupMenu owner;
}
