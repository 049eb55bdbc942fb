/*
 * Makes a SelectableList follow the mouse: each mouse move selects the entry under the pointer,
 * found by locationToIndex.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class HoverSelectionListener extends MouseMotionAdapter {
    public void mouseMoved(MouseEvent e) {
        int index = owner.locationToIndex(e.getPoint());
        owner.setSelectedIndex(index);
    }

    private final SelectableList owner;

    HoverSelectionListener(SelectableList list) {
        owner = list;
    }
}
