/*
 * Passes the Action behind a clicked menu item to the toolbar button's addAction; events from any
 * other source are ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

class MenuActionListener4 implements ActionListener {

	MenuActionListener4 (ToolbarActionButton controller) {
		this.controller = controller;
	}

	public void actionPerformed (ActionEvent actionevent) {
		Object source = actionevent.getSource();
		if (source instanceof JMenuItem) {
			// getAction returns null for a menu item built without an Action, and that null is
			// passed on unchanged.
			javax.swing.Action action = ((JMenuItem) source).getAction();
			controller.addAction(action);
		}
	}

	private final ToolbarActionButton controller;
}
