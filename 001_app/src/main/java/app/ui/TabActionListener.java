package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener to the tab action.
 */
class TabActionListener implements ActionListener {
	public void actionPerformed(ActionEvent evt) {
		// Any action restores the tabs through the menu's controller; the event is unused.
		owner.controller.restoreTabs();
	}

	TabActionListener(ProjectMenuBase newtons_SeriesMenu) {
		owner = newtons_SeriesMenu;
	}

	private final ProjectMenuBase owner;
}
