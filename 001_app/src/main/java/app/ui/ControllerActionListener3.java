package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControllerActionListener3 implements ActionListener {
  private final SequenceInputPopupMenu owner;

   ControllerActionListener3(SequenceInputPopupMenu owner) {
    this.owner = owner;
  }

  /**
   * Any action runs the popup owner's controller.
   */
  public void actionPerformed(ActionEvent ev) {
    owner.controller.execute();
  }
}
