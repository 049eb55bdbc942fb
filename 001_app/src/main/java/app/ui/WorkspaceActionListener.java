package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WorkspaceActionListener implements ActionListener {
  private final ProjectMenuBase owner;

  /**
   * Opens the menu owner's workspace.
   */
  public void actionPerformed(ActionEvent ev) {
    owner.workspace.open();
  }

   WorkspaceActionListener(ProjectMenuBase owner) {
    this.owner = owner;
  }
}
