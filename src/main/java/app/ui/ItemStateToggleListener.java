/*
 * Shows its popup menu's listener component when the item becomes selected and hides it on any
 * other state change.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemStateToggleListener implements ItemListener
{
    private final DiagramPopupMenu4 popupMenu;

    
    public void itemStateChanged(ItemEvent e)
    {
    	if (e.getStateChange() == ItemEvent.SELECTED)
    	{
    		popupMenu.listener.setVisible(true);
    	}
    	else
    	{
    		popupMenu.listener.setVisible(false);
    	}
    }
    
    
    ItemStateToggleListener(DiagramPopupMenu4 peListener)
    {
    	popupMenu =peListener;
    }
}
