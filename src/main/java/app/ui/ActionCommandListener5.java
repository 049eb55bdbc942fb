/*
 * Forwards each action event's command string to the popup menu's propagateName, so the menu
 * receives the command of whichever item fired.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionCommandListener5 implements ActionListener {
   private final DiagramPopupMenu3 menu;

   public void actionPerformed(ActionEvent actionevent) {
      menu.propagateName(actionevent.getActionCommand());
   }

   ActionCommandListener5(DiagramPopupMenu3 diagrampopupmenu) {
      menu = diagrampopupmenu;
   }
}
