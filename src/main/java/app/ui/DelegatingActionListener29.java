/*
 * Forwards each action event to the owning LicenseKeyPanel's onShowExpiredChanged handler, and
 * holds only that panel.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener29 implements ActionListener {
    private final LicenseKeyPanel owner;

    public void actionPerformed(ActionEvent e) {
        this.owner.onShowExpiredChanged(e);
    }

    DelegatingActionListener29(LicenseKeyPanel owner) {
        this.owner = owner;
    }
}
