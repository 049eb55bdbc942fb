/*
 * Deletes the selected rows of the owning panel's parameter table when the Delete key is pressed;
 * with no rows selected, the key does nothing.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DeleteKeyAdapter2 extends KeyAdapter {
    private final ParameterEditorPanel2 owner;

    public void keyPressed(KeyEvent event) {
        if(event.getKeyCode() == KeyEvent.VK_DELETE && owner.parameterTable.getSelectedRowCount() > 0)
            owner.removeSelected();
    }

    DeleteKeyAdapter2(ParameterEditorPanel2 owner) {
        this.owner = owner;
    }


}
