/*
 * Passes each action event unchanged to the owning progress dialog's onToggleMessage handler.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder18 implements ActionListener
{
    public void actionPerformed(ActionEvent e)
    {
        owner.onToggleMessage(e);
    }

    private final ProgressDialog owner;

    ActionForwarder18(ProgressDialog owner)
    {
        this.owner = owner;
    }
}
