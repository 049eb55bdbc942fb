package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardActionListener2 implements ActionListener {
  private final ProjectMenuBase owner;

  /**
   * Opens a new activity diagram through the menu's controller, ignoring the event details.
   */
  public void actionPerformed(ActionEvent actionEvent) {
    this.owner.controller.enableActivityDiagram();
  }

  ForwardActionListener2(ProjectMenuBase projectMenuBase) {
    this.owner = projectMenuBase;
  }
}
