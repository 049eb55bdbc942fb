/*
 * Menu item handler that writes depth 1 into the menu's shared viewSettings on every action; the
 * event itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the view mode of the menu's view settings to 1, the list view.
 */
class ListViewAction implements ActionListener {

	private final ViewModeMenu menu;

	ListViewAction(ViewModeMenu menu) {
		this.menu = menu;
	}

	public void actionPerformed(ActionEvent event) {
		menu.viewSettings.setDepth(1);
	}
}
