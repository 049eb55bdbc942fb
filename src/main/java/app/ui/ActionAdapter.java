/*
 * Passes every click to OptionsDialog.resetDefaults and ignores the event's details, so every
 * source wired to it performs the same reset.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The options dialog's "Reset as Default" button: resets every options panel to its defaults.
 */
class ActionAdapter implements ActionListener {
    private final OptionsDialog owner;

    ActionAdapter(OptionsDialog owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.resetDefaults();
    }
}
