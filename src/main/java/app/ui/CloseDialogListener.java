/*
 * Button listener that first applies the dialog's content and then hides the dialog, so edits are
 * committed before it closes.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseDialogListener implements ActionListener {
    private final ContentDialog2 dialog;

    public void actionPerformed(ActionEvent e) {
        dialog.content.apply();
        dialog.setVisible(false);
    }

    CloseDialogListener(ContentDialog2 dialog) {
        this.dialog = dialog;
    }

}
