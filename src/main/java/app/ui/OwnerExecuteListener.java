/*
 * Action listener that asks the tools menu's controller to align nodes.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerExecuteListener implements ActionListener {

  private final ToolsMenu2 owner;

  public void actionPerformed(ActionEvent e) {
    owner.controller.alignNodes();

  }

  OwnerExecuteListener(final ToolsMenu2 owner) {
    super();
    this.owner = owner;
 }

}
