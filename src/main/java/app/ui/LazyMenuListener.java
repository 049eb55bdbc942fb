/*
 * Fills a menu with its sequence diagram submenu the first time the menu is selected, so the
 * submenu is not built until the menu is opened.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class LazyMenuListener implements MenuListener {
   private final ContextMenu owner;
   private boolean populated;
   private final JMenu menu;

   LazyMenuListener(ContextMenu owner, JMenu menu) {
      this.owner = owner;
      this.menu = menu;
      this.populated = false;
   }

   public void menuCanceled(MenuEvent event) {
   }

   public void menuDeselected(MenuEvent event) {
   }

   public void menuSelected(MenuEvent event) {
      // The flag turns later selections into no-ops. The submenu is therefore added once per
      // listener rather than again on every opening.
      if(!this.populated) {
         this.populated = true;
         this.menu.add(this.owner.createSequenceDiagramMenu());
      }

   }
}
