/*
 * Maps a checkbox menu item's state onto the popup's connector: checked sets its to-pin type to 2,
 * unchecked to 1. The event source must be a JCheckBoxMenuItem and the menu element a Connector2;
 * any failure, such as a bad cast, is caught and logged.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class ModeToggleListener implements ActionListener {
	private final ConnectorPopupMenu menu;

	ModeToggleListener(ConnectorPopupMenu menu2) {
		this.menu = menu2;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			JCheckBoxMenuItem item = (JCheckBoxMenuItem) e.getSource();
			boolean onOff = item.isSelected();
			Connector2 connector = (Connector2) this.menu.element;

			if (onOff) {
				connector.setToPinType(2);
			} else {
				connector.setToPinType(1);
			}

		} catch (Exception ex) {
			Log.logStackTraceDebug(ex);
		}
	}
}
