/*
 * Writes the text field's contents into the table cell being edited when focus leaves the editor,
 * and selects all its text when focus arrives.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JScrollBar;

class CellEditorFocusListener3 implements FocusListener {
    private final TextFieldEditorPanel editor;

    CellEditorFocusListener3(TextFieldEditorPanel editor) {
        this.editor = editor;
    }

    public void focusLost(FocusEvent e) {
        Component opposite = e.getOppositeComponent();
        // Focus moving to a scroll bar keeps the edit open so scrolling does not end it. Any other
        // opposite, null included, commits the text and stops editing.
        if (!(opposite instanceof JScrollBar))//Not the scroll bar
        {
            ((ElementPanel2)this.editor).diagram.setValue(
                    this.editor.textField.getText());
            ((ElementPanel2)this.editor).diagram.stopCellEditing();
        }
    }

    public void focusGained(FocusEvent e) {
        editor.textField.selectAll();
    }
}
