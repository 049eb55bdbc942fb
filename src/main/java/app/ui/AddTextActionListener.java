/*
 * Calls TextMenu.selectIndex with the fixed index 3 on every event, whichever component fired it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Selects index 3 of its menu when an action is performed.
 */
class AddTextActionListener implements ActionListener
{
    private final TextMenu owner;

    AddTextActionListener(TextMenu owner)
    {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e)
    {
        owner.selectIndex(3);
    }
}
