/*
 * Triggers an undo on the controller held by the owning tools menu for every action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementActionListener implements ActionListener {
  private final ToolsMenu2 owner;

  public void actionPerformed(ActionEvent event) {
    owner.controller.undo();
  }

  ElementActionListener(ToolsMenu2 owner) {
    this.owner = owner;
  }
}
