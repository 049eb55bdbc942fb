/*
 * Forwards a popup menu's visibility events to its AttributesMenu: registerListener before the
 * menu shows, and refreshClassifier when it hides or is cancelled.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class MenuPopupListener implements PopupMenuListener
{
	private final AttributesMenu owner;

	MenuPopupListener(AttributesMenu owner)
	{
		this.owner = owner;
	}

	public void popupMenuWillBecomeVisible(PopupMenuEvent e)
	{
		owner.registerListener();
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
	{
		owner.refreshClassifier();
	}

	public void popupMenuCanceled(PopupMenuEvent e)
	{
		owner.refreshClassifier();
	}
}
