/*
 * Passes each action event unchanged to the options dialog's onHelp method; the dialog is set once
 * at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Route event to window.
 */
class EventForwardingListener3 implements ActionListener {
    private final OptionsDialog owner;

    public void actionPerformed(ActionEvent event) {
        owner.onHelp(event);
    }

    /**
     * Constructor
     */
    EventForwardingListener3(OptionsDialog newOwner) {
        // store parameter
        owner = newOwner;
    }
}
