/*
 * Action listener that, for its fixed diagram type, wraps the menu's element and that type in a
 * SendToExistingDiagramInfo. It then fires that info as a typed change on the same element.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewItemActionListener implements ActionListener {
   private final AbstractDiagram type;
   private final ContextMenu owner;

   NewItemActionListener(ContextMenu owner, AbstractDiagram type) {
      this.owner = owner;
      this.type = type;
   }

   public void actionPerformed(ActionEvent e) {
      SendToExistingDiagramInfo info = new SendToExistingDiagramInfo(this.owner.element, this.type);
      this.owner.element.fireTypedChange(info);
   }
}
