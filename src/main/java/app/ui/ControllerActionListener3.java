package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControllerActionListener3 implements ActionListener {
  private final SequenceInputPopupMenu owner;

   ControllerActionListener3(SequenceInputPopupMenu owner) {
    this.owner = owner;
  }

  /**
   * Any action moves the selected rows of the popup's table up.
   */
  public void actionPerformed(ActionEvent ev) {
    owner.context.moveUp();
  }
}
