package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Key listener to handle text area editing completion.
 */
class CellEditorKeyAdapter extends KeyAdapter {
    private final TextAreaCellEditor2 editor;

    CellEditorKeyAdapter(TextAreaCellEditor2 newEditor) {
        editor = newEditor;
    }

    /**
     * Key press.
     *
     * @param keyEvent Key event object.
     */
    public void keyPressed(KeyEvent keyEvent) {
        // Only Ctrl+Enter commits. Plain Enter is not consumed here and reaches the text area
        // unchanged.
        if (keyEvent.isControlDown() && (keyEvent.getKeyCode() == KeyEvent.VK_ENTER)) {
            editor.stopCellEditing();
        }
    }
}
