/*
 * Listener that turns off the enabled state of whatever target its popup menu holds when an action
 * fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetFlagAction implements ActionListener
{
    /**
     * The target is read through this menu at each event rather than kept here, so a target
     * changed on the menu later is the one affected.
     */
    private final PerformPopupMenu popupMenu;

    
    /**
     * Perform None: always switches the target's rows off (onEnabledChanged(false)).
     */
    public void actionPerformed(ActionEvent event)
    {
        popupMenu.target.onEnabledChanged(false);
    }

    
    ResetFlagAction(PerformPopupMenu pePopupMenu)
    {
    	popupMenu = pePopupMenu;
    }
}
