/*
 * Hides the given dialog on every action through setVisible(false); the event itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HideDialogListener implements ActionListener {
    private final GridSizeDialog dialog;

    public void actionPerformed(ActionEvent e) {
        dialog.setVisible(false);
    }

    HideDialogListener(GridSizeDialog dialog) {
        this.dialog = dialog;
    }
}
