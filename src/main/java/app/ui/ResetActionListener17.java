/*
 * Answers an action event by calling selectAll on the owning EditMenu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener17 implements ActionListener {
	private final EditMenu editMenu;

	public void actionPerformed(ActionEvent e) {
		editMenu.selectAll();
	}

	ResetActionListener17(EditMenu owner) {
		editMenu = owner;
	}
}
