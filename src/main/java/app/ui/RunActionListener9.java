/*
 * Action listener that calls clearElement on its owning ElementReferenceEditor whenever an action
 * fires, without reading the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener9 implements ActionListener {
   private final ElementReferenceEditor owner;

   public void actionPerformed(ActionEvent event) {
      this.owner.clearElement();
   }

   RunActionListener9(ElementReferenceEditor owner) {
      this.owner = owner;
   }
}
