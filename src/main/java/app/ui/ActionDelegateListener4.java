/*
 * Adapts WindowLayoutMenu.tileAction to ActionListener so it can be registered on components; the
 * menu reference is fixed at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event unchanged to the menu's tileAction.
 */
class ActionDelegateListener4 implements ActionListener {
	private final WindowLayoutMenu menu;

	public void actionPerformed(ActionEvent event) {
		this.menu.tileAction(event);
	}

	ActionDelegateListener4(WindowLayoutMenu menu) {
		this.menu = menu;
	}
}
