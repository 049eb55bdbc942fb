package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Cancels the editing of a browse panel
 * when it loses the focus.
 */
class EditorCancelFocusHandler extends FocusAdapter {

    private final NameBrowsePanel editor;

    public void focusLost(FocusEvent e) {
        //focus moving to the browse button keeps the editing going
        if (e.getOppositeComponent() != editor.browseButton) {
            // When focus leaves for another window, the opposite component is null, so editing is
            // cancelled. The editor must also be an ElementPanel2, or this cast throws.
            final ElementPanel2 element = (ElementPanel2) editor;
            element.diagram.cancelCellEditing();
        }
    }

    EditorCancelFocusHandler(NameBrowsePanel editor) {
        this.editor = editor;
    }
}
