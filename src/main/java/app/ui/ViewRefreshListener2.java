/*
 * Refreshes the wizard host's pages on every action event, whatever its source or command.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewRefreshListener2 implements ActionListener {
    public void actionPerformed(ActionEvent event) {
        owner.pages.refresh();
    }
    ViewRefreshListener2(WizardHost owner) {
        this.owner = owner;
    }
    private final WizardHost owner;
}
