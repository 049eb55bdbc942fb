/*
 * Commits the text field's contents when Enter is pressed by setting the value on the holder's
 * diagram editor and then stopping cell editing.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EnterKeyListener extends KeyAdapter {

    private final TextFieldEditorPanel editorHolder;

    EnterKeyListener(TextFieldEditorPanel editorHolder) {
        this.editorHolder = editorHolder;
    }

    public void keyPressed(KeyEvent e) {
        // The typed text is stored before editing is stopped; any other key does nothing.
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            ((ElementPanel2) editorHolder).diagram.setValue(editorHolder.textField.getText());
            ((ElementPanel2) editorHolder).diagram.stopCellEditing();
        }
    }
}
