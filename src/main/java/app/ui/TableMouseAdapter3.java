/*
 * Mouse handler for a resource table. A double click opens the selected row, and a release with
 * the meta flag, as set by the right button, shows a RowPopupMenu at the pointer.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableMouseAdapter3 extends MouseAdapter {
    private final ResourceListPanel owner;

public void mouseClicked(MouseEvent mouseEvent) {
        if (mouseEvent.getClickCount() == 2)
            owner.openRow(owner.table.getSelectedRow());
    }

TableMouseAdapter3(ResourceListPanel argOwner) {
        owner = argOwner;
    }

public void mouseReleased(MouseEvent mouseEvent) {
        if (mouseEvent.isMetaDown())
            new RowPopupMenu(owner).show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
    }
}
