/*
 * Handles the ok button. The content is written to the model before the dialog is hidden, so a
 * failure in saveToModel leaves the dialog open.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The ok button of a ConfirmDialog: saves the content panel to its model and hides the dialog.
 */
class DialogCloseListener7 implements ActionListener {
    private final ConfirmDialog dialog;

    DialogCloseListener7(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        dialog.content.saveToModel();
        dialog.setVisible(false);
    }
}
