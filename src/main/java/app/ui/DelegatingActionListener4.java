/*
 * Action listener passing each event unchanged to the license key panel's editRepository method,
 * keeping no state of its own.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener4 implements ActionListener {
    private final LicenseKeyPanel delegate;

    public void actionPerformed(ActionEvent event) {
        delegate.editRepository(event);
    }

    DelegatingActionListener4(LicenseKeyPanel delegate) {
        this.delegate = delegate;
    }
}
