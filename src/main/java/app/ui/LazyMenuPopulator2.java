/*
 * Fills a submenu with activity diagram items from the provider the first time it opens, so they
 * are built only on demand.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class LazyMenuPopulator2 implements MenuListener
{
    private boolean populated;
    private final JMenu menu;
    private final ClassPopupMenu provider;
    
    LazyMenuPopulator2(
    ClassPopupMenu provider, JMenu menu)
    {
        this.provider = provider;
        this.menu = menu;
        populated = false;
    }
    
    public void menuSelected(MenuEvent event)
    {
        //populate the menu only the first time it is selected
        if (!populated)
        {
            // Set before adding, so later selections never add the items a second time, even if
            // adding fails.
            populated = true;
            menu.add(provider.createActivityDiagramItem());
            provider.addActivityDiagramItems(menu);
        }
    }
    
    public void menuDeselected(MenuEvent event)
    {
        //no-op
    }
     
    public void menuCanceled(MenuEvent event)
    {
        //no-op
    }
}
