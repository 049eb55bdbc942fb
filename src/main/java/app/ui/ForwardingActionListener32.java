/*
 * Calls closeDialog on the first-launch dialog for every action event, whatever its source or
 * command.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener32 implements ActionListener {

	private final FirstLaunchDialog target;

	public void actionPerformed(ActionEvent e) {
		target.closeDialog();
	}

	ForwardingActionListener32(FirstLaunchDialog target) {
		this.target = target;
	}
}
