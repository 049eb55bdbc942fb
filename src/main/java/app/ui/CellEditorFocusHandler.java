/*
 * Ends cell editing when the editor loses focus to another component.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CellEditorFocusHandler extends FocusAdapter {
    private final CompositeCellEditor editor;

    CellEditorFocusHandler(CompositeCellEditor cellEditor) {
        super();
        editor = cellEditor;
    }

    public void focusLost(FocusEvent e) {
        // A null opposite component means focus went outside this application, so editing stays
        // open.
        if (e.getOppositeComponent() != null) {
            editor.stopCellEditing();
        }
    }
}
