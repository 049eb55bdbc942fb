/*
 * Forwards every action event to the dialog given at construction by calling its openHelp; the
 * event is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HelpActionListener implements ActionListener {

    public void actionPerformed(ActionEvent evt) {
        target.openHelp();
    }

    private final FindDialog2 target;

    HelpActionListener(FindDialog2 dialog) {
        super();
        target = dialog;
    }
}
