/*
 * On any action, asks the owning editor panel's controller for its node model and calls copy; the
 * event is unused.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandForwardingListener implements ActionListener {
  private final EditorPanel owner;
  CommandForwardingListener(EditorPanel owner) { this.owner = owner; }
  public void actionPerformed(ActionEvent e) {
    // Copies from the problem statement text.
    owner.controller.getNodeModel().copy();
  }
}
