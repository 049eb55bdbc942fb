/*
 * Forwards every action event to the owning ReportPanel's chooseFile, ignoring the event's
 * contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate17 implements ActionListener {
     private final ReportPanel owner;

    ActionDelegate17(ReportPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt) {
        owner.chooseFile();
    }
}
