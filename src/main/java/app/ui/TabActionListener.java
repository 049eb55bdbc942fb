package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener to the Exit item.
 */
class TabActionListener implements ActionListener {
	public void actionPerformed(ActionEvent evt) {
		// Any action exits through the menu's controller; the event is unused.
		owner.controller.exit();
	}

	TabActionListener(ProjectMenuBase newtons_SeriesMenu) {
		owner = newtons_SeriesMenu;
	}

	private final ProjectMenuBase owner;
}
