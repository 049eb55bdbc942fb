/*
 * Runs the owning edit menu's current selection on each action event, and does nothing when no
 * selection is set.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder21 implements ActionListener {
	private final EditMenu4 owner;

	public void actionPerformed(ActionEvent e) {
		if (owner.selection != null)
			owner.selection.execute();
	}

	ActionForwarder21(EditMenu4 owner) {
		this.owner = owner;
	}
}
