package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener15 implements ActionListener {
    private final PdfPreviewDialog owner; // parent ref

    ExecuteActionListener15(PdfPreviewDialog dialog) {
        owner = dialog;
    }

    /**
     * Goes to the controller's next page; the controller must be set before the action fires.
     */
    public void actionPerformed(ActionEvent e) {
        owner.controller.nextPage();
    }
}
