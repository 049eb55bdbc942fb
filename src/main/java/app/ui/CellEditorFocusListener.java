/*
 * Commits the name cell editor by calling stopCellEditing whenever it loses focus; gaining focus
 * does nothing.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class CellEditorFocusListener implements FocusListener {

    private final NameCellEditor editor;

    CellEditorFocusListener(NameCellEditor editor) {
        this.editor = editor;
    }

    public void focusGained(FocusEvent event) {
    }

    public void focusLost(FocusEvent event) {
        editor.stopCellEditing();
    }
}
