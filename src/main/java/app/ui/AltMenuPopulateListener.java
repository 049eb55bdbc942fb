/*
 * Fills a menu lazily the first time it is selected. The listener asks its ClassPickerPopup for an
 * optional item and a panel, adds them, then sets the popup's pending flag.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class AltMenuPopulateListener implements MenuListener {
   private final JMenu menu;
   private final ClassPickerPopup source;
   public void menuSelected( MenuEvent menuEvent ) {
      // The flag lives on the popup, so while it stays true, selecting the menu again adds no
      // duplicate entries.
      if (!source.pending) {
         JMenuItem createItem = source.createItem();
         if (createItem != null) {
            menu.add((Component) createItem);
         }
         menu.add(source.createPanel());
         source.pending = true;
      }
   }
   public void menuDeselected( MenuEvent menuEvent ) {}
   public void menuCanceled( MenuEvent menuEvent ) {}
   AltMenuPopulateListener( ClassPickerPopup source, JMenu menu ) {
      this.source = source;
      this.menu = menu;
   }
}
