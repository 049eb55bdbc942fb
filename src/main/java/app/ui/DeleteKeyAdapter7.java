/*
 * Key listener that calls deleteSelected on the owner when Delete is pressed with at least one
 * table row selected; any other key, or an empty selection, is ignored.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DeleteKeyAdapter7 extends KeyAdapter {
    private final ElementTablePanel owner;
   DeleteKeyAdapter7(ElementTablePanel aOwner) {
        owner = aOwner;
    }
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_DELETE) {
            if (owner.table.getSelectedRowCount() > 0) {
                owner.deleteSelected();
            }
        }
    }
}
