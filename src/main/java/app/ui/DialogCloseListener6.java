package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Accepts the color chooser dialog by setting confirmed before hiding it, so the flag is already
 * true once the dialog is no longer visible.
 */
class DialogCloseListener6 implements ActionListener {
    DialogCloseListener6(ColorChooserDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent actionevent) {
        dialog.confirmed = true;
        dialog.setVisible(false);
    }

    private final ColorChooserDialog dialog;
}
