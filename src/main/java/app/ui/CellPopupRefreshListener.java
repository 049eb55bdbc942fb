/*
 * Schedules the PopupCellEditor's refresher Runnable on the event dispatch thread whenever its
 * popup stops showing; opening the popup does nothing.
 */
package app.ui;

import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Runs the owner's refresher after the popup closes, whether by cancel or by hiding.
 */
class CellPopupRefreshListener implements PopupMenuListener 
{
	private final PopupCellEditor owner;
	
	@Override public void popupMenuCanceled(PopupMenuEvent e) 
	{
	     // Queued with invokeLater so it runs after Swing finishes handling the popup event.
	     SwingUtilities.invokeLater(owner.refresher);
	}
	
	@Override public void popupMenuWillBecomeVisible(PopupMenuEvent e) 
	{
	}
	
	@Override public void popupMenuWillBecomeInvisible(PopupMenuEvent e) 
	{
		// Swing usually follows a cancel with this event as well, so one closing can queue the
		// refresher twice and it must cope with running twice.
		SwingUtilities.invokeLater(owner.refresher);
	}
	
	CellPopupRefreshListener(PopupCellEditor cellEditor) 
	{
		owner = cellEditor;
	}
}
