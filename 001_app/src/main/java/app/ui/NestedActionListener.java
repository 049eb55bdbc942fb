package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NestedActionListener implements ActionListener {
	private final ItemPopupMenu owner;

	public void actionPerformed(ActionEvent ev) {
	    // Any action activates the menu's row state, and the event is not used.
	    owner.rowState.activate();
	}

	NestedActionListener(ItemPopupMenu pReference) {
		owner = pReference;
	}
}
