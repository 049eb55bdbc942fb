/*
 * Populates a ClassSelectionMenu's menu on its first selection with an optional create-class item
 * followed by the class list panel. It then sets the source's listShown flag, so repeated
 * selections do not add the entries again.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class MenuPopulateListener3 implements MenuListener {
   private final ClassSelectionMenu source;
   private final JMenu menu;
   public void menuSelected( MenuEvent menuEvent ) {
      // The flag is read from the source rather than this listener, so anything sharing that
      // source sees the same state.
      if (!source.listShown) {
         JMenuItem createClassItem = source.createCreateClassItem();
         if (createClassItem != null) {
            menu.add((Component) createClassItem);
         }
         menu.add(source.buildClassListPanel());
         source.listShown = true;
      }
   }
   public void menuDeselected( MenuEvent menuEvent ) {}
   public void menuCanceled( MenuEvent menuEvent ) {}
   MenuPopulateListener3( ClassSelectionMenu source, JMenu menu ) {
      this.source = source;
      this.menu = menu;
   }
}
