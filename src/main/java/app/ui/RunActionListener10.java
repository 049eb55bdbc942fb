/*
 * Closes the owning activation wizard whenever its action fires, ignoring the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener10 implements ActionListener {
    private final ActivationWizard owner;
    
    public void actionPerformed(final ActionEvent actionEvent) {
        this.owner.closeWizard();
    }
    
    RunActionListener10(final ActivationWizard owner) {
        this.owner = owner;
    }
}
