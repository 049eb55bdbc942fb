/*
 * Listens for actions and tells its popup menu's target that the mode changed to 1.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeListener implements ActionListener {

    private final PerformPopupMenu owner;

    ModeListener(PerformPopupMenu owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt) {
        owner.target.onModeChanged(1);
    }

}
