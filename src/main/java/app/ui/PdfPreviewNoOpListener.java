package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An action listener that does nothing; the owner is only stored.
 */
class PdfPreviewNoOpListener implements ActionListener {
    private final PdfPreviewDialog owner;

    PdfPreviewNoOpListener(PdfPreviewDialog owner) {
        super();
        this.owner = owner;
    }

    /**
     * Invoked when an action occurs.
     * @param e the occurred event object.
     */
    public void actionPerformed(ActionEvent e) {
    }
}
