/*
 * Turns every action event into a flip of the holder's toggled flag. The flag is read on each
 * event, so the listener stays correct when the state is changed elsewhere.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OptionFlipListener implements ActionListener
{
    private final ToggleStateHolder owner;

    OptionFlipListener (ToggleStateHolder _owner)
    {
        this.owner = _owner;
    }

    public void actionPerformed (ActionEvent _evt)
    {
        // Each action flips the current state, so two actions restore it.
        owner.setToggled(!owner.isToggled());
    }
}
