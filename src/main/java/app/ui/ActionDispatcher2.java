/*
 * Reads the controller from PdfPreviewDialog's field at click time, so if the controller is
 * replaced after construction, the new one is closed.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDispatcher2 implements ActionListener {
    private final PdfPreviewDialog owner;

    ActionDispatcher2(PdfPreviewDialog owner) {
        this.owner = owner;
    }

    /**
     * Hands the close button on to the controller, which closes the preview.
     */
    public void actionPerformed(ActionEvent e) {
        owner.controller.close();
    }
}
