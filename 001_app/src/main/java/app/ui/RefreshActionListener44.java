package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener44 implements ActionListener {

	private final RowPopupMenu owner;

	public void actionPerformed(ActionEvent e) {
		 // On every action the table data is reloaded first and then refreshed.
		 owner.tableController.reloadTable();
		 owner.tableController.refresh();
	}

	RefreshActionListener44(RowPopupMenu adaptee) {
		this.owner = adaptee;
	}
}
