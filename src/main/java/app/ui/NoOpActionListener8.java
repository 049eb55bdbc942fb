/*
 * Action listener that keeps a reference to a PdfPreviewDialog but does nothing when an action
 * arrives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NoOpActionListener8 implements ActionListener {
    private final PdfPreviewDialog dialog;

    NoOpActionListener8(PdfPreviewDialog pdfPreviewDialog) {
        this.dialog = pdfPreviewDialog;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
    }
}
