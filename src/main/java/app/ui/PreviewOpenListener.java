/*
 * Action listener that passes each action event on to the preview dialog's onOpen, without reading
 * the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PreviewOpenListener implements ActionListener {
    private final PdfPreviewDialog target;

    PreviewOpenListener(PdfPreviewDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent e) {
        target.onOpen();
    }
}
