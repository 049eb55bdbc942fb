/*
 * When the dialog's name field gains focus, selects its whole text so that typing replaces it.
 * Losing focus does nothing.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class SelectAllOnFocusHandler implements FocusListener
{
    private final FormDiagramDialog field;


    SelectAllOnFocusHandler(FormDiagramDialog dlg)
    {
        this.field = dlg;
    }


    public void focusLost(FocusEvent e)
    {
    }


    public void focusGained(FocusEvent e)
    {
        String name = field.nameField.getText();
        // Null text is skipped; empty text selects nothing.
        if (name != null)
        {
            field.nameField.setSelectionStart(0);
            field.nameField.setSelectionEnd(name.length());
        }
    }
}
