/*
 * Starts the owner panel's classpath browsing whenever an action event arrives; the event object
 * is not inspected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener implements ActionListener {
  private final ShapeCreationPanel owner;

  public void actionPerformed(ActionEvent actionevent) {
    owner.browseClasspath();
  }

  ExecuteActionListener(ShapeCreationPanel owner) {
    this.owner = owner;
  }
}
