/*
 * Calls selectAll on the owning ToolsMenu2's controller whenever the registered component fires an
 * action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener35 implements ActionListener {
	private final ToolsMenu2 owner;

	public void actionPerformed(ActionEvent e) {
		owner.controller.selectAll();
	}

	RefreshActionListener35(ToolsMenu2 owner) {
		this.owner = owner;
	}
}
