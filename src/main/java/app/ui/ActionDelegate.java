/*
 * Forwards every action event it receives to the popup menu, which then shows its spec dialog.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate implements ActionListener {
	private final TableRowPopupMenu menu;

	ActionDelegate(TableRowPopupMenu menu) {
		super();
		this.menu = menu;
	}

	public void actionPerformed(ActionEvent e) {
		menu.showSpecDialog();
	}
}
