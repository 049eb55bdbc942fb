/*
 * Renames the popup menu's element to the action command of whichever menu item fired the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionCommandListener6 implements ActionListener {

	private final ClassPopupMenu owner;

	ActionCommandListener6(ClassPopupMenu owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.element.setName(e.getActionCommand());
	}

}
