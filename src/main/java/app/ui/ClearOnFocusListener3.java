/*
 * Empties a text field the first time it gains focus and then unregisters itself, so later focus
 * changes leave whatever was typed alone.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

class ClearOnFocusListener3 extends FocusAdapter
{
    private final JTextField field;

    public void focusGained (FocusEvent _evt)
    {
        field.setText("");
        // Because the listener removes itself inside the handler, the clearing happens only once
        // per registration.
        field.removeFocusListener(this);
    }

    private final OperationPopupMenu owner;

    ClearOnFocusListener3 (OperationPopupMenu owner,
                           JTextField _field)
    {
        this.owner = owner;
        this.field = _field;
    }
};
