/*
 * On a mouse release with the meta flag set, which AWT also sets for right-button events, shows a
 * new PerformPopupMenu for the owner's table model at the pointer position.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PopupMenuMouseListener4 extends MouseAdapter {
     private final BackupOptionsPanel2 owner;

    PopupMenuMouseListener4(BackupOptionsPanel2 owner) {
        this.owner = owner;
    }

    public void mouseReleased(MouseEvent evt) {
        if (evt.isMetaDown()) {
            new PerformPopupMenu(owner.tableModel)
                .show(evt.getComponent(), evt.getX(), evt.getY());
        }
    }
}
