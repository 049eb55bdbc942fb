/*
 * Calls the owning launcher's showNext on every action, whatever the event holds.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseActionListener4 implements ActionListener {
    private final ViewletLauncher owner;

    public void actionPerformed(ActionEvent evt) {
        owner.showNext();
    }

    /** Creates new listener */
    CloseActionListener4(ViewletLauncher launcher) {
        owner = launcher;
    }
}
