/*
 * Listener bound to one PerformPopupMenu; any action event passes mode 0 to the menu's target
 * through onModeChanged, and the event itself is not inspected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "Backup All to bak Folder": switches the owner's target to mode 0 (back up to the "bak" folder),
 * the counterpart of ModeListener's mode 1 (no backup).
 */
class SelectIndexListener2 implements ActionListener {
    private final PerformPopupMenu owner;

    SelectIndexListener2(PerformPopupMenu owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt) {
        owner.target.onModeChanged(0);
    }
}
