/*
 * Hands any toolbar action event to the toolbar's model, which opens a class diagram; the event's
 * contents are ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CreateClassSectionActionListener implements ActionListener {
   private final DiagramToolbar owner;

   public void actionPerformed(ActionEvent event) {
      this.owner.model.openClassDiagram();
   }

   CreateClassSectionActionListener(DiagramToolbar owner) {
      this.owner = owner;
   }
}
