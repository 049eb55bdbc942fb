/*
 * Gives a DeferrableEventsPanel deletion by keyboard, reading the panel's table field directly.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DeleteKeyAdapter extends KeyAdapter {
    private final DeferrableEventsPanel owner;

    DeleteKeyAdapter(DeferrableEventsPanel owner) {
        this.owner = owner;
    }

    /**
     * The Delete key removes the selected rows of the owner's table; other keys do nothing.
     */
    public void keyPressed(KeyEvent e) {
        // The row count check means Delete with nothing selected never calls removeSelected.
        if (KeyEvent.VK_DELETE == e.getKeyCode() && owner.table.getSelectedRowCount() > 0) {
            owner.removeSelected();
        }
    }
}
