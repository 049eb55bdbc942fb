/*
 * Forwards each action event, unchanged, to the owning ContextMenuBuilder's onReverseCode.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EventForwarder implements ActionListener {
	private final ContextMenuBuilder owner;

	EventForwarder(ContextMenuBuilder owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.onReverseCode(e);
	}
}
