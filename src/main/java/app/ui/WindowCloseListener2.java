/*
 * Passes each window-closing event of the license key dialog to its panel's handleWindowClosing;
 * other window events keep WindowAdapter's empty defaults.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseListener2 extends WindowAdapter {

    private final LicenseKeyDialog owner;

    WindowCloseListener2(LicenseKeyDialog owner) {
        this.owner = owner;
    }

    public void windowClosing(WindowEvent e) {
        owner.panel.handleWindowClosing(e);
    }
}
