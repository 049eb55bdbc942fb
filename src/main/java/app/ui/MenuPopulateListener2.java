/*
 * Menu listener that fills a menu the first time it is selected. It uses the owner's updating flag
 * as a fill-once guard shared through the owner.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class MenuPopulateListener2
   implements MenuListener
{
   private final ContextMenu owner;

   private final JMenu menu;


   MenuPopulateListener2(ContextMenu owner, JMenu menu)
   {
      super();
      this.owner = owner;
      this.menu = menu;
   }

   public void menuCanceled(MenuEvent evt)
   {
   }

   public void menuDeselected(MenuEvent evt)
   {
   }

   /**
    * Fills the menu the first time it is selected.
    */
   public void menuSelected(MenuEvent evt)
   {
      // The flag is set only after the items have been added, so each later selection skips adding
      // them and the menu does not collect duplicates.
      if (!owner.updating)
      {
         // When no create-class item is returned, only the class search panel is added.
         JMenuItem menuItem = owner.createCreateClassItem();
         if (menuItem != null)
         {
            menu.add((Component) menuItem);
         }
         menu.add(owner.createClassSearchPanel());
         owner.updating = true;
      }
   }
}
