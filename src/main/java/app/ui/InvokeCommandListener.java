package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeCommandListener implements ActionListener {
	private final ModelMenu owner;

	/**
	 * Goes to the IDE through the controller the owner holds at click time.
	 */
	public void actionPerformed(ActionEvent event) {
		owner.getController().gotoIde();
	}

	InvokeCommandListener(ModelMenu owner) {
		this.owner = owner;
	}
}
