package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener15 implements ActionListener {
  OwnerActionListener15(ModelPopupMenu2 owner) {
    this.owner = owner;
  }

  /**
   * Any action on this listener runs the menu element's execute with 2.
   */
  public void actionPerformed(ActionEvent e) {
    owner.element.execute(2);
  }

  private final ModelPopupMenu2 owner;
}
