package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EnableStateListener implements ActionListener {
    private final WizardFrame owner;

    /**
     * Both buttons are recomputed from the navigator on every action, so they track the current
     * position.
     */
    public void actionPerformed(ActionEvent e) {
        owner.nextButton.setEnabled(owner.navigator.hasNext());
        owner.backButton.setEnabled(owner.navigator.hasPrevious());
    }

    EnableStateListener(WizardFrame owner) {
        this.owner = owner;
    }
}
