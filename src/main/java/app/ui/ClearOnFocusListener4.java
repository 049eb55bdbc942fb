/*
 * One-shot focus listener that empties the ContextMenu search field the first time the field gains
 * focus.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

/**
 * Clears the context menu's search field on its first focus gain; the listener then removes itself.
 */
class ClearOnFocusListener4 extends FocusAdapter {
    private final ContextMenu owner;
    private final JTextField field;

    ClearOnFocusListener4(ContextMenu owner, JTextField field) {
        this.owner = owner;
        this.field = field;
    }

    public void focusGained(FocusEvent e) {
        field.setText("");
        // Because the listener removes itself, later focus gains keep whatever the user has typed.
        field.removeFocusListener(this);
    }
}
