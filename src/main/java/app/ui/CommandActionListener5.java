/*
 * Action listener that closes its WelcomeDialog as cancelled whenever the bound control fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener5 implements ActionListener {
	private final WelcomeDialog owner;

	public void actionPerformed(ActionEvent event) {
		owner.dismissWithCancel();
	}

	CommandActionListener5(WelcomeDialog owner) {
		this.owner = owner;
	}
}
