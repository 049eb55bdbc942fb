/*
 * A focus adapter tied to one MultiLineCellEditor whose only action is to call stopCellEditing.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JScrollBar;

/**
 * When the text area of a MultiLineCellEditor loses the focus, editing stops, unless the focus
 * went to a scroll bar (so the user can scroll the text) or nowhere.
 */
class TextAreaFocusListener extends FocusAdapter {
    private final MultiLineCellEditor editor;

    TextAreaFocusListener(MultiLineCellEditor editor) {
        this.editor = editor;
    }

    public void focusLost(FocusEvent e) {
        // A null opposite component means the focus went to another window or application, and
        // then the edit stays open.
        if (e.getOppositeComponent() != null && !(e.getOppositeComponent() instanceof JScrollBar)) {
            editor.stopCellEditing();
        }
    }
}
