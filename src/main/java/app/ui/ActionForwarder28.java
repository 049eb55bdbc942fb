package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder28 implements ActionListener
{
  private final ItemPopupMenu owner;

  ActionForwarder28(ItemPopupMenu owner)
  {
    this.owner = owner;
  }

  /**
   * Any action removes the selected rows of the owner's row state.
   */
  public void actionPerformed(ActionEvent e) {
    this.owner.rowState.removeSelected();
  }
}
