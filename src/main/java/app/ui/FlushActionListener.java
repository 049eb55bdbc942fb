/*
 * Action listener that makes the owning specification dialog reload its values whenever the action
 * fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FlushActionListener implements ActionListener {
   private final DiagramSpecificationDialog owner;

   FlushActionListener(DiagramSpecificationDialog owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e) {
      this.owner.loadValues();
   }
}
