/*
 * Action listener that, on any action, asks the HelpLauncher from getInstance to show the
 * sending-feedback help page by its relative path.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FeedbackHelpListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        HelpLauncher helplauncher = HelpLauncher.getInstance();
        helplauncher.showHelp("Chapter4\\Sending_Feedback.htm");
    }
    FeedbackHelpListener(SendDialogPanel senddialogpanel) {
        owner = senddialogpanel;
    }

    private final SendDialogPanel owner;
}
