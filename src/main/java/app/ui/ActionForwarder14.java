/*
 * Forwards every action event to the owning panel's browseClassImage40 call, ignoring the event's
 * details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder14 implements ActionListener {
  private final ShapeCreationPanel owner;

  public void actionPerformed(ActionEvent event) {
    owner.browseClassImage40();
  }

  ActionForwarder14(ShapeCreationPanel owner) {
    this.owner = owner;
  }
}
