/*
 * Asks for confirmation before exiting. On yes it saves settings through OptionsManager and then
 * ends the JVM with status -1.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class ExitConfirmListener
    implements ActionListener {

    public void actionPerformed(ActionEvent actionevent) {
        // Closing the dialog returns neither yes nor no, so
        // nothing happens.
        int i = JOptionPane.showConfirmDialog(buttonPanel.owner, "This will exit the Acme Modeler Update, are you sure?", "Exit Confirmation", JOptionPane.YES_NO_OPTION);
        if(i == JOptionPane.YES_OPTION) {
            // The finally block makes the exit run even if saving throws, so the process ends
            // either way and no exception returns to the caller.
            try {
                OptionsManager.getInstance().saveSettings();
            } finally {
                System.exit(-1);
            }
        }
    }

    private final WizardButtonPanel buttonPanel;

    ExitConfirmListener(WizardButtonPanel wizardbuttonpanel) {
        buttonPanel = wizardbuttonpanel;

    }
}
