/*
 * On any action, passes 2 to its ReverseOptionsPanel's setSpacing and then calls its
 * isSelectedState, in that order; the event's details are not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Cancel button of the reverse engineering options dialog.
 */
class HelpAction implements ActionListener {
    private final ReverseOptionsPanel owner;

    public void actionPerformed(ActionEvent e) {
        // Closes the dialog with result 2 (cancel).
        owner.setSpacing(2);
        owner.isSelectedState();
    }

    HelpAction(ReverseOptionsPanel owner) {
        this.owner = owner;
    }
}
