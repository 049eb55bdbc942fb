/*
 * Forwards each action event unchanged to the onShowExpiredChanged handler of the LicenseKeyPanel
 * fixed at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener49 implements ActionListener {
	private final LicenseKeyPanel owner;

	public void actionPerformed(ActionEvent actionevent) {
		owner.onShowExpiredChanged(actionevent);
	}

	DelegatingActionListener49(LicenseKeyPanel licensekeypanel) {
		owner = licensekeypanel;
	}
}
