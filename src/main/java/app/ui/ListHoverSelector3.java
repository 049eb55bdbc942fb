/*
 * Makes a JList's selection follow the mouse: on each move, the item under the pointer becomes
 * selected.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JList;

class ListHoverSelector3 extends MouseMotionAdapter {

    private final JList list;

    private final OperationPopupMenu owner;

    public void mouseMoved(MouseEvent evt) {
        int i = list.locationToIndex(evt.getPoint());
        // locationToIndex yields -1 for an empty list, and then the selection is cleared.
        if (i < 0) {
            list.clearSelection();
        } else {
            list.setSelectedIndex(i);
        }
    }

    ListHoverSelector3(OperationPopupMenu _owner, JList _list) {
        this.owner = _owner;
        this.list = _list;
    }
}
