/*
 * Calls moveRowsDown on the owning AttributesPanel whenever an action fires, ignoring the event
 * itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrimaryActionListener implements ActionListener {
  private final AttributesPanel owner;

  PrimaryActionListener(AttributesPanel anowner) {
    super();
    owner = anowner;
  }

  public void actionPerformed(ActionEvent e) {

    owner.moveRowsDown();
  }
}
