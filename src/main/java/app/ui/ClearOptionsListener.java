/*
 * Forwards every action event to the popup menu's renameElement, ignoring the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearOptionsListener implements ActionListener {
   private final ElementPopupMenu controller;

   public void actionPerformed(ActionEvent event) {
      this.controller.renameElement();
   }

   ClearOptionsListener(ElementPopupMenu controller) {
      this.controller = controller;
   }
}
