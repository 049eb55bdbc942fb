/*
 * Action listener that passes each button press on to whatever selection the owning EditMenu4
 * holds at that moment.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Paste button of EditMenu4: commits the current selection (Copy executes it). Does nothing
 * while the menu has no selection.
 */
class PasteActionForwarder implements ActionListener {
	private final EditMenu4 owner;

	PasteActionForwarder(EditMenu4 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// The selection is read on every press, not stored here, so the commit goes to the
		// selection current at the time of the click.
		if (owner.selection != null)
			owner.selection.commit();
	}
}
