/*
 * Calls the owning panel's browseClassImage20 for any action; the event itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MenuActionListener implements ActionListener {
   private final ShapeCreationPanel owner;

   public void actionPerformed(ActionEvent event) {
      this.owner.browseClassImage20();
   }

   MenuActionListener(ShapeCreationPanel owner) {
      this.owner = owner;
   }
}
