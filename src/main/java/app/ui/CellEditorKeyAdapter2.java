package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CellEditorKeyAdapter2 extends KeyAdapter {
    private final MultiLineCellEditor2 editor;

    CellEditorKeyAdapter2(MultiLineCellEditor2 multiLineCellEditor2) {
        this.editor = multiLineCellEditor2;
    }

    /**
     * Enter pressed without Ctrl is not handled here.
     */
    public void keyPressed(KeyEvent keyEvent) {
        // Ctrl+Enter commits the edit
        if (keyEvent.isControlDown() && keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
            this.editor.stopCellEditing();
        }
    }
}
