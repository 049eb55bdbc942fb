/*
 * Passes each action event to the owning academic license dialog's onOk and does nothing else with
 * it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener12 implements ActionListener {

    private final AcademicLicenseDialog owner;

    ForwardingActionListener12( AcademicLicenseDialog owner ) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.onOk( event );
    }
}
