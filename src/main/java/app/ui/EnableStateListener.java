package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EnableStateListener implements ActionListener {
    private final WizardFrame owner;

    /**
     * Moves the wizard one page on; both buttons are recomputed from its new position.
     */
    public void actionPerformed(ActionEvent e) {
        owner.nextButton.setEnabled(owner.wizard.next());
        owner.backButton.setEnabled(owner.wizard.hasPrevious());
    }

    EnableStateListener(WizardFrame owner) {
        this.owner = owner;
    }
}
