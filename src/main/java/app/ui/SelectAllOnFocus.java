/*
 * Selects all text in the shape cell editor's field whenever it gains focus, so typed input
 * replaces the old value.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class SelectAllOnFocus extends FocusAdapter {
    public void focusGained(FocusEvent fce) {
        this.editor.textField.selectAll();
    }

    private final ShapeCellEditor editor;

    SelectAllOnFocus(ShapeCellEditor editor) {
        this.editor = editor;
    }
}
