/*
 * Ends the cell edit whenever the editor loses focus. When focus moves anywhere other than the
 * editor's own table, the fallback editor's edit is stopped as well.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class EditorFocusHandler implements FocusListener {
    public void focusLost(FocusEvent fe) {
        if (fe.getOppositeComponent() != this.editor.table) {
            this.editor.stopCellEditing();
            this.editor.fallbackEditor.stopCellEditing();
            return;
        }
        this.editor.stopCellEditing();
    }

    public void focusGained(FocusEvent fe) {
    }

    private final TextCellEditor3 editor;

    EditorFocusHandler(TextCellEditor3 editor) {
        this.editor = editor;
    }
}
