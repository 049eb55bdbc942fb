/*
 * An action listener that passes every action to the ImportSourcePanel2 it was built with, and
 * holds no other state.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener19 implements ActionListener {

	private final ImportSourcePanel2 owner;

	/**
	 * Removes the panel's selected sources on each action.
	 */
	public void actionPerformed(ActionEvent actionevent) {
		owner.removeSelected();
	}

	ToolbarActionListener19(ImportSourcePanel2 panel) {
		owner = panel;
	}
}
