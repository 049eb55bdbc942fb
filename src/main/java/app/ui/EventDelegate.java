/*
 * Passes each action event unchanged to the license key panel's onClose, which does the closing
 * work.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EventDelegate implements ActionListener {
    private final LicenseKeyPanel panel;

    EventDelegate(LicenseKeyPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(final ActionEvent evt) {
        panel.onClose(evt);
    }
}
