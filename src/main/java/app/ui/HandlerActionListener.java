/*
 * Button listener whose only action is to call clearSelection on the ReportGenerationDialog it was
 * built with; the event itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Apply button stores the panel's settings without closing the dialog.
 */
class HandlerActionListener implements ActionListener {
    private final ReportGenerationDialog owner;

    HandlerActionListener(ReportGenerationDialog owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.clearSelection();
    }
}
