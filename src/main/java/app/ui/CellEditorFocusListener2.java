package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class CellEditorFocusListener2 implements FocusListener {

    CellEditorFocusListener2(FlowEventTableEditor iconbeantableeditor) {
        this.editor = iconbeantableeditor;
    }

    /**
     * Cancels editing only when focus moves to something other than either editor component, and
     * neither promptActive nor pending is set.
     */
    public void focusLost(FocusEvent e) {
        if ((e.getOppositeComponent() != editor.inputEditor.getTextField()) && (e.getOppositeComponent() != editor.responseEditor.getTextField()) && !editor.promptActive && !editor.pending)
            editor.cancelCellEditing();
    }

    public void focusGained(FocusEvent e) {
    }

    private final FlowEventTableEditor editor;
}
