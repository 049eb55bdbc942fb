/*
 * On any action, opens a GridSizeDialog for the owner PopupDialog's canvas. The dialog's parent is
 * the canvas's root window, which is cast to JFrame.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

class OpenDialogListener implements ActionListener {

    private final PopupDialog owner;

    public void actionPerformed(ActionEvent e) {
        GridSizeDialog dialog = new GridSizeDialog((JFrame)SwingUtilities.getRoot(owner.canvas), owner.canvas);
        dialog.show();
    }

    OpenDialogListener(PopupDialog owner) {
        this.owner = owner;
    }
}
