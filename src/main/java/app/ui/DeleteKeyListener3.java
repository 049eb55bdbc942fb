/*
 * Removes the selected rows from the owning attribute editor when Delete is pressed and at least
 * one table row is selected. Other keys are ignored.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * DeleteKeyListener3 - Owner: AttributeEditorPanel
 */
class DeleteKeyListener3 extends KeyAdapter {
    private final AttributeEditorPanel owner;
    @Override
    public void keyPressed(KeyEvent eve) {
        if (eve.getKeyCode() == KeyEvent.VK_DELETE
                && owner.attributeTable.getSelectedRowCount() > 0) {
            owner.removeSelected();
        }
    }

    DeleteKeyListener3(AttributeEditorPanel owner) {
        this.owner = owner;
    }
}
