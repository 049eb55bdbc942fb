package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionTriggerListener implements ActionListener {
    private final OkCancelHelpDialog dialog;

    /**
     * Forwards each action to the dialog's fireAction, ignoring the event itself.
     */
    public void actionPerformed(ActionEvent event) {
        this.dialog.fireAction();
    }

    ActionTriggerListener(OkCancelHelpDialog dialog) {
        this.dialog = dialog;
    }
}
