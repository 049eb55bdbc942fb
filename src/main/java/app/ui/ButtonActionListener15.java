/*
 * Forwards each action event from its button to the owning ProgressDialog's onCloseClicked
 * handler.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener15 implements ActionListener {
	public void actionPerformed(ActionEvent e) {
		owner.onCloseClicked(e);
	}

	ButtonActionListener15(ProgressDialog owner) {
		this.owner = owner;
	}

	private final ProgressDialog owner;
}
