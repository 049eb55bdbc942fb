/*
 * Ends editing in the text-area cell editor when Ctrl+Enter is pressed; all other keys are
 * ignored.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CellEditKeyAdapter extends KeyAdapter {
    private final TextAreaCellEditor editor;

    public void keyPressed(KeyEvent keyEvent) {
        if (keyEvent.isControlDown() && keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
            editor.stopCellEditing();
        }
    }

    CellEditKeyAdapter(TextAreaCellEditor editor2) {
        editor = editor2;
    }
}
