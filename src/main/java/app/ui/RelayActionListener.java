/*
 * Forwards each action event to the license key panel's deleteSelectedLicense and passes the event
 * through.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RelayActionListener implements ActionListener {
    private final LicenseKeyPanel target;

    public void actionPerformed(ActionEvent evt) {
        target.deleteSelectedLicense(evt);
    }

    RelayActionListener(LicenseKeyPanel target) {
        this.target = target;
    }
}
