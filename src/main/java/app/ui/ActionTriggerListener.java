package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionTriggerListener implements ActionListener {
    private final OkCancelHelpDialog dialog;

    /**
     * Closes the dialog without applying its editor panel, ignoring the event itself.
     */
    public void actionPerformed(ActionEvent event) {
        this.dialog.refreshSelection();
    }

    ActionTriggerListener(OkCancelHelpDialog dialog) {
        this.dialog = dialog;
    }
}
