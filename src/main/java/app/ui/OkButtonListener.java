/*
 * Listener for the colour dialog's OK button; it clears the dialog's confirmed flag and hides the
 * dialog.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the colour dialog keeping the chosen colour: confirmed stays false, which is what the
 * dialog's callers read as "apply" (the cancel button sets it).
 */
class OkButtonListener implements ActionListener {
    OkButtonListener(ColorChooserDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent actionevent) {
        // Cleared on every OK, so an earlier cancel in the same dialog does not carry over.
        dialog.confirmed = false;
        dialog.setVisible(false);
    }

    private final ColorChooserDialog dialog;
}
