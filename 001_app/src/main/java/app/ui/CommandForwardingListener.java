package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandForwardingListener implements ActionListener {
  private final EditorPanel owner;
  CommandForwardingListener(EditorPanel owner) { this.owner = owner; }
  public void actionPerformed(ActionEvent e) {
    // Runs whichever tool the controller has active at the moment of the click.
    owner.controller.getActiveTool().execute();
  }
}
