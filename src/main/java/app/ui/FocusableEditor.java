/*
 * Adapts a source editor to the editable text field interface by forwarding each call to the
 * inherited editor method.
 */
package app.ui;

import java.awt.event.FocusListener;

/**
 * A component which wraps a text editor component.
 */
public class FocusableEditor extends SourceEditor implements EditableTextField {

    public void setColumns(int n) {
        moveCaretToLine(n);
    }

    public boolean isEditorEnabled() {
        return isEnabled();
    }

    public String getText() {
        return super.getText();
    }

    public void addFocusListener2(FocusListener focusListener) {
        addFocusListener(focusListener);
    }

    public void setEditable(boolean editable) {
        super.setEditable(editable);
    }

    public void removeFocusListener2(FocusListener focusListener) {
        removeFocusListener(focusListener);
    }

    public void setText(String value) {
        super.setText(value);
    }
}
