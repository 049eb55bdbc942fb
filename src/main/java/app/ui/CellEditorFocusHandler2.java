/*
 * Attached to the field of a MultiLineCellEditor, it ends editing through stopCellEditing when the
 * focus moves to another component.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * When the path field of a MultiLineCellEditor loses the focus, editing stops, unless the focus
 * went to the editor's own browse button or nowhere.
 */
class CellEditorFocusHandler2 extends FocusAdapter {
    private final MultiLineCellEditor editor;

    CellEditorFocusHandler2(MultiLineCellEditor editor) {
        this.editor = editor;
    }

    public void focusLost(FocusEvent e) {
        // A null opposite component, as when the focus leaves for another application, and a move
        // to browseButton both keep the editor open.
        if (e.getOppositeComponent() != null && e.getOppositeComponent() != editor.browseButton) {
            editor.stopCellEditing();
        }
    }
}
