/*
 * Collapses the project tree menu on every action event, without reading the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener27 implements ActionListener {
   private final ProjectTreeMenu menu;
   public void actionPerformed(ActionEvent e) {
      menu.collapse();
   }



   ForwardingActionListener27(ProjectTreeMenu menu) {
      this.menu = menu;
   }
}
