/*
 * Passes each action event unchanged to the license key panel's onClose handler.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EventForwardingListener implements ActionListener {
    private final LicenseKeyPanel target;

    public void actionPerformed(ActionEvent actionEvent) {
        target.onClose(actionEvent);
    }

    EventForwardingListener(LicenseKeyPanel LicenseKey) {
        target = LicenseKey;
    }
}
