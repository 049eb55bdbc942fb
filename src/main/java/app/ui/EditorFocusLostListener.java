package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class EditorFocusLostListener extends FocusAdapter {
    
    private final TextAreaCellEditor editor;
    
    // should stop the editing when the focus has been dropped
    public void focusLost(FocusEvent e) {
        // Losing focus stops the edit rather than cancelling it, so the typed value is kept.
        editor.stopCellEditing();
    }
    
EditorFocusLostListener(TextAreaCellEditor editor) {
	this.editor = editor;
}
}
