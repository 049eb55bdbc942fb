/*
 * On any action, hides the confirm dialog given at construction by making it invisible.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseDialogListener3 implements ActionListener {
    private final ConfirmDialog dialog;

    public void actionPerformed(final ActionEvent e) {
        dialog.setVisible(false);
    }

    CloseDialogListener3(ConfirmDialog newconfirmdialog) {
        super();
        this.dialog = newconfirmdialog;
    }
}
