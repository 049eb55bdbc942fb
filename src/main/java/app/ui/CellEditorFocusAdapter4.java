/*
 * Ends editing on the wrapped cell editor whenever its component loses focus, so the typed value
 * is committed; gaining focus does nothing.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CellEditorFocusAdapter4 extends FocusAdapter {

    private final TableCellEditorRenderer editor;

    public void focusGained(FocusEvent event) {}

    public void focusLost(FocusEvent event) {
        this.editor.stopCellEditing();
    }

    CellEditorFocusAdapter4(TableCellEditorRenderer context) {
        this.editor = context;
    }

}
