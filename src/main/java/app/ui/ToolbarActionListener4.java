/*
 * Each action event makes the owning ToolsMenu2's controller run group; the event's details are
 * not consulted.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener4 implements ActionListener {
	private final ToolsMenu2 owner;

	ToolbarActionListener4(ToolsMenu2 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.controller.group();
	}
}
