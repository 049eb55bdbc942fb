/*
 * Listens for the owning preview dialog's window-closing event and checks whether that dialog has
 * a controller set.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogCloseListener3 extends WindowAdapter {

    private final PdfPreviewDialog owner;

    DialogCloseListener3(PdfPreviewDialog owner) {
        super();
        this.owner = owner;
    }

    public void windowClosing(WindowEvent e) {
        if (owner.controller != null) {
        }
    }
}
