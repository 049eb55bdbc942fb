/*
 * Forwards every action event to the owning panel's showDialog and ignores the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate6 implements ActionListener {

  private final SendDialogPanel owner;

  public void actionPerformed(ActionEvent evt) {
    owner.showDialog();
  }

  ActionDelegate6(SendDialogPanel owner) {
    this.owner = owner;
  }

}
