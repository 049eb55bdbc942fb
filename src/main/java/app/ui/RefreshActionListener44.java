package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener44 implements ActionListener {

	private final RowPopupMenu owner;

	public void actionPerformed(ActionEvent e) {
		 // Appends files chosen by the user, then updates the move buttons.
		 owner.tableController.addFile();
		 owner.tableController.updateButtons();
	}

	RefreshActionListener44(RowPopupMenu adaptee) {
		this.owner = adaptee;
	}
}
