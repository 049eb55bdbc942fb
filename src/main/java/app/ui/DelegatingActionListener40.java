/*
 * Passes each action event, unchanged, to the license key panel's saveRepository method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener40 implements ActionListener {
	private final LicenseKeyPanel owner;

	public void actionPerformed(ActionEvent event) {
		owner.saveRepository(event);
	}

	DelegatingActionListener40(LicenseKeyPanel owner) {
		this.owner = owner;
	}
}
