/*
 * On any action, calls validate on the edit menu's controller2 and ignores the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ValidateActionListener
    implements ActionListener
{
    public void actionPerformed(ActionEvent e)
    {
        dialog.controller2.validate();
    }

    ValidateActionListener(EditMenu3 dialog)
    {
        this.dialog = dialog;
    }

    private final EditMenu3 dialog;
}
