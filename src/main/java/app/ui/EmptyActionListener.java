/*
 * Action listener tied to a ViewToolBar; its actionPerformed has an empty body, so events it
 * receives change nothing.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EmptyActionListener implements ActionListener {
	private final ViewToolBar owner;

	EmptyActionListener(ViewToolBar owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
	}
}
