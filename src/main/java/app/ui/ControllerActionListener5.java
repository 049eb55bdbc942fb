/*
 * Sends every action event, unchanged, to importLicense on the panel given at construction, and
 * keeps no other state.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControllerActionListener5 implements ActionListener
{

    ControllerActionListener5(LicenseKeyPanel licensekeypanel)
    {
        target = licensekeypanel;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        target.importLicense(actionevent);
    }

    private final LicenseKeyPanel target;
}
