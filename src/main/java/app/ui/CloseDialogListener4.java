/*
 * Hides the ContentDialog2 given at construction by calling setVisible(false) on every action
 * event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseDialogListener4 implements ActionListener {

    private final ContentDialog2 dialog;

    public void actionPerformed(ActionEvent e) {
        dialog.setVisible(false);
    }

    CloseDialogListener4(ContentDialog2 dialog) {
        this.dialog = dialog;
    }
}
