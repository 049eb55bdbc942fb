/*
 * When the action fires, tells the owning diagram export dialog to export and close.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener21 implements ActionListener {
    private final DiagramExportDialog owner;
    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.exportAndClose();
    }

    ResetActionListener21(DiagramExportDialog owner) {
        this.owner = owner;
    }
}
