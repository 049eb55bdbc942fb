/*
 * Turns any action event into a call to the owning options panel's refreshAfterReset; the event's
 * details are never read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the options panel.
 */
class ActionForwarder implements ActionListener {
    private final OptionsPanel owner;

    public void actionPerformed(ActionEvent e) {
        owner.refreshAfterReset();
    }

    ActionForwarder(OptionsPanel owner) {
        this.owner = owner;
    }
}
