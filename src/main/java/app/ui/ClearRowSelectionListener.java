/*
 * Clears every selected row in the owner's table on each mouse press.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClearRowSelectionListener extends MouseAdapter {
    private final EditorPanel2 owner;

    ClearRowSelectionListener(EditorPanel2 owner) {
        this.owner = owner;
    }

    public void mousePressed(MouseEvent e) {
        int count = owner.table.getRowCount();
        // An empty table is skipped, which keeps the end index from being -1.
        if (count > 0)
            owner.table.removeRowSelectionInterval(0, count - 1);
    }
}
