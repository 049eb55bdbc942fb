package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WorkspaceActionListener implements ActionListener {
  private final ProjectMenuBase owner;

  /**
   * Opens a new state diagram through the menu owner's controller.
   */
  public void actionPerformed(ActionEvent ev) {
    owner.controller.enableStateDiagram();
  }

   WorkspaceActionListener(ProjectMenuBase owner) {
    this.owner = owner;
  }
}
