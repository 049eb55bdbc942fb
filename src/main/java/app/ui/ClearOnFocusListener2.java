/*
 * Clears the text field the first time it gains focus, then removes itself so later focus changes
 * leave typed text alone.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

class ClearOnFocusListener2 extends FocusAdapter
{
    public void focusGained(FocusEvent e)
    {
        field.setText("");
        field.removeFocusListener(this);
    }

    ClearOnFocusListener2(AttributesMenu owner, JTextField field)
    {
        this.owner = owner;
        this.field = field;
    }

    private final JTextField field;
    private final AttributesMenu owner;
}
