/*
 * Forwards each mouse-release event to the table's notifyWidthChanged; presses and drags are not
 * handled.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ReleaseHandler extends MouseAdapter {
    public void mouseReleased(MouseEvent event) {
        this.table.notifyWidthChanged(event);
    }

    ReleaseHandler(RowResizeTable table) {
        this.table = table;
    }

    private final RowResizeTable table;
}
