package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetFlagAction implements ActionListener
{
    private final PerformPopupMenu popupMenu;

    
    /**
     * Always clears the target's flag and never sets it.
     */
    public void actionPerformed(ActionEvent event)
    {
        popupMenu.target.setFlag(false);
    }

    
    ResetFlagAction(PerformPopupMenu pePopupMenu)
    {
    	popupMenu = pePopupMenu;
    }
}
