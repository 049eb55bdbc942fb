/*
 * Relays each action event, unchanged, to the owning WindowLayoutMenu's cascadeAction and keeps
 * only that menu reference.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder15 implements ActionListener {
	private final WindowLayoutMenu menu;

	public void actionPerformed(ActionEvent event) {
		this.menu.cascadeAction(event);
	}

	ActionForwarder15(WindowLayoutMenu menu) {
		this.menu = menu;
	}
}
