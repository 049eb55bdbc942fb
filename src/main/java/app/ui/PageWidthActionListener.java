/*
 * Holds only the dialog, not its controller, and sets active mode 2 on every click, even when that
 * mode is already active.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PageWidthActionListener implements ActionListener {
    private final PdfPreviewDialog owner;

    PageWidthActionListener(PdfPreviewDialog owner) {
        this.owner = owner;
    }

    /**
     * Fits the page width; owner.controller is read on each click.
     */
    public void actionPerformed(ActionEvent e) {
        owner.controller.setActiveMode(2);
    }
}
