/*
 * Ends editing on the wrapped TextCellEditor2 through stopCellEditing whenever the listened
 * component loses focus.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CellEditorFocusAdapter extends FocusAdapter {
    private final TextCellEditor2 editor;

    CellEditorFocusAdapter(TextCellEditor2 editor) {
        this.editor = editor;
    }

    public void focusLost(FocusEvent event) {
      editor.stopCellEditing();
    }
}
