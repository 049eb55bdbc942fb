/*
 * Action listener that refreshes the dialog's project on each event, reading the project field
 * when the event fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogActionHandler implements ActionListener {
    private final ToolMenu dialog;

    public void actionPerformed(ActionEvent e) {
        dialog.project.refresh();
    }

    DialogActionHandler(ToolMenu dialog) {
        this.dialog = dialog;
    }
}
