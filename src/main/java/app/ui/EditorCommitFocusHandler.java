/*
 * Commits a password editor's text when focus leaves it, and selects the whole field when focus
 * arrives so that typing replaces the old text.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Commits the value of a password editor
 * when it loses the focus.
 */
class EditorCommitFocusHandler extends FocusAdapter {

    private final PasswordPanel editor;

    EditorCommitFocusHandler(PasswordPanel editor) {
        this.editor = editor;
    }

    public void focusLost(FocusEvent e) {
        final ElementPanel2 element = (ElementPanel2) editor;
        // The value is set before stopCellEditing so that the stopped edit carries the typed
        // password.
        element.diagram.setValue(new String(editor.passwordField.getPassword()));
        element.diagram.stopCellEditing();
    }

    public void focusGained(FocusEvent e) {
        editor.passwordField.selectAll();
    }
}
