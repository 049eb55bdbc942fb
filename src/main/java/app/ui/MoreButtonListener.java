/*
 * Action listener that asks its InternalTransitionsPanel to edit the selected entry on every
 * action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MoreButtonListener implements ActionListener {
	MoreButtonListener(InternalTransitionsPanel internalTransitionsPanel) {
		this.owner = internalTransitionsPanel;
	}

	public void actionPerformed(ActionEvent e) {
		owner.editSelected();
	}

	private final InternalTransitionsPanel owner;
}
