package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleListener9 implements ActionListener {
	private final ModelPopupMenu2 owner;

	public void actionPerformed(ActionEvent e) {
		// Any action sets selection mode 1 on the menu's element; the event is unused.
		owner.element.setSelectionMode(1);
	}

	ToggleListener9(ModelPopupMenu2 propDialogEditForm) {
		owner = propDialogEditForm;
	}
}
