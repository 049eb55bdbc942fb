package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Selects index 2 of its menu when an action is performed.
 */
class CommandListener4 implements ActionListener
{
    private final TextMenu owner;

    /**
     * Creates a new CommandListener4.
     */
    CommandListener4(TextMenu owner)
    {
        this.owner = owner;
    }

    /**
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e)
    {
        // The index is always 2, whatever the event carries.
        owner.selectIndex(2);
    }
}
