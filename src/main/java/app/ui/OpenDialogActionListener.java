/*
 * Builds a new UseCaseRankPanel from the frame's controller for each action and shows it in a
 * ConfirmDialog owned by the frame.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenDialogActionListener implements ActionListener {

    private final UseCaseDemoFrame frame;

    OpenDialogActionListener(UseCaseDemoFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent ev) {
        final var mainPanel = new UseCaseRankPanel(frame.controller);

        final var confirmDialog = new ConfirmDialog(frame, mainPanel);
        confirmDialog.show();

        confirmDialog.pack();
    }
}
