/*
 * Action listener that passes each action event to the deleteSelectedLicense method of the
 * LicenseKeyPanel given at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener41 implements ActionListener {
    private final LicenseKeyPanel owner;

    public void actionPerformed(ActionEvent e) {
        owner.deleteSelectedLicense(e);
    }

    ForwardingActionListener41(LicenseKeyPanel owner) {
        this.owner = owner;
    }
}
