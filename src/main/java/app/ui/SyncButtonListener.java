/*
 * An action listener that holds one toolbar reference and ignores the event, so the choice of mode
 * rests entirely in the toolbar.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Click on the sync split button: runs the toolbar's stored sync mode.
 */
class SyncButtonListener implements ActionListener {
	private final DiagramToolbar owner;

	public void actionPerformed(ActionEvent e) {
		owner.applyCurrentMode();
	}

	SyncButtonListener(DiagramToolbar owner) {
		this.owner = owner;
	}
}
