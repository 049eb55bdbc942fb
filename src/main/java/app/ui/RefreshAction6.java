/*
 * Action listener that calls moveUp on the owning message sequence panel when fired.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshAction6 implements ActionListener {
	private final MessageSequencePanel owner;

	RefreshAction6(MessageSequencePanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent ae) {
		owner.moveUp();
	}
}
