/*
 * Refreshes the owning wizard host's view on any action event; the event is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshOnClickListener implements ActionListener {
    private final WizardHost owner;

    public void actionPerformed(ActionEvent e) {
        this.owner.view.refresh();
    }

    RefreshOnClickListener(WizardHost owner2) {
        this.owner = owner2;
    }
}
