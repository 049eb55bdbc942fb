/*
 * Hides the AcademicLicenseDialog2 it was built with whenever an action fires, whatever the
 * event's source or command.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HideWindowListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        this.window.hide();
    }

    HideWindowListener(AcademicLicenseDialog2 dialog) {
        this.window = dialog;
    }

    private final AcademicLicenseDialog2 window;
}
