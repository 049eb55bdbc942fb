package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyActionListener5 implements ActionListener
{
    private final ModelPopupMenu2 owner;

    public void actionPerformed(ActionEvent actionevent)
    {
        // Forwards the menu click to the owner's element as action 3.
        owner.element.runAction(3);
    }

    ApplyActionListener5(ModelPopupMenu2 modelpopupmenu)
    {
        owner = modelpopupmenu;
    }
}
