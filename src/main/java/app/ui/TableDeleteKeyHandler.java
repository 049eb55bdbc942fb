/*
 * Removes the selected operations when Delete is pressed. It does nothing if no table row is
 * selected.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TableDeleteKeyHandler extends KeyAdapter {

    private final OperationsPanel owner;

    TableDeleteKeyHandler(final OperationsPanel owner) {
        this.owner = owner;
    }

    public void keyPressed(final KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_DELETE && owner.table.getSelectedRowCount() > 0) {
            owner.removeSelected();
        }
    }
}
