/*
 * Passes every action event to the server repository dialog's handleOk.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener22 implements ActionListener {
    private final ServerRepositoryDialog dialog;

    ToolbarActionListener22(ServerRepositoryDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        dialog.handleOk(e);
    }

}
