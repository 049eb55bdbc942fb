/*
 * Forwards any action event to the owning configuration panel's showHelp().
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener16 implements ActionListener {
    private final ConfigurationDialogPanel owner;

    DelegatingActionListener16(ConfigurationDialogPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.showHelp();
    }
}
