/*
 * Tiles the window menu's desktop frames vertically on any action event, looking the desktop up
 * again each time.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionGroupListener implements ActionListener {

	private final WindowMenu2 target;

	public void actionPerformed(ActionEvent e) {
		target.getDesktop().tileFramesVertical();
	}

	ActionGroupListener(WindowMenu2 target) {
		this.target = target;
	}
}
