package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NestedActionListener implements ActionListener {
	private final ItemPopupMenu owner;

	public void actionPerformed(ActionEvent ev) {
	    // Any action fits the height of every row, and the event is not used.
	    owner.rowState.updateAllRowHeights();
	}

	NestedActionListener(ItemPopupMenu pReference) {
		owner = pReference;
	}
}
