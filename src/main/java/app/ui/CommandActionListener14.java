/*
 * Action listener that, on any action event, asks the activation wizard it was built with to
 * browse for a key file.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener14 implements ActionListener {

    CommandActionListener14(ActivationWizard activationwizard) {
        wizard = activationwizard;
    }

    public void actionPerformed(ActionEvent actionevent) {
        wizard.browseKeyFile();
    }

    private final ActivationWizard wizard;
}
