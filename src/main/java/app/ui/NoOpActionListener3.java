/*
 * Action listener for a preview dialog; it holds its owner dialog and takes no action on events.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NoOpActionListener3 implements ActionListener {
    private final PdfPreviewDialog owner;

    NoOpActionListener3(PdfPreviewDialog owner) {
        this.owner = owner;
    }

    /**
     * Ignores every action event.
     */
    public void actionPerformed(ActionEvent e) {
    }
}
