/*
 * Any action event calls close on the menu's controller3; the event itself is not inspected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarCloseAction implements ActionListener {

	ToolbarCloseAction (ProjectMenu2 toolbar) {
		this.toolbar = toolbar;
	}

	public void actionPerformed (ActionEvent actionevent) {
		toolbar.controller3.close();
	}

	private final ProjectMenu2 toolbar;
}
