/*
 * Makes a list's selection follow the mouse pointer, selecting the row nearest the pointer on
 * every move.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JList;

class ListHoverListener3 extends MouseMotionAdapter {
    private final JList list;
    private final OperationPopupMenu2 owner;

    ListHoverListener3(OperationPopupMenu2 owner, JList list) {
        this.owner = owner;
        this.list = list;
    }

    public void mouseMoved(MouseEvent event) {
        int index = this.list.locationToIndex(event.getPoint());
        // locationToIndex gives -1 when the list is empty, and the selection is then cleared.
        if(index < 0) {
            this.list.clearSelection();
        } else {
            this.list.setSelectedIndex(index);
        }

    }
}
