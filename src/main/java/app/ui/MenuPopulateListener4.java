/*
 * Fills a menu lazily. The first time it is selected, it adds the class item and the search panel
 * built by the AttributesMenu, then sets the owner's refreshing flag. While that flag stays true,
 * later selections add nothing, so the items are not added twice. Deselect and cancel events are
 * ignored.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class MenuPopulateListener4 implements MenuListener
{
	private final JMenu menu;
	private final AttributesMenu owner;

	public void menuSelected(MenuEvent e)
	{
		if (!owner.refreshing)
		{
			menu.add(owner.createClassItem());
			menu.add(owner.createSearchPanel());
			owner.refreshing = true;
		}
	}

	public void menuDeselected(MenuEvent e)
	{
	}

	public void menuCanceled(MenuEvent e)
	{
	}

	MenuPopulateListener4(AttributesMenu owner, JMenu menu)
	{
		this.owner = owner;
		this.menu = menu;
	}
}
