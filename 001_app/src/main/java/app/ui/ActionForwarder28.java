package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder28 implements ActionListener
{
  private final ItemPopupMenu owner;

  ActionForwarder28(ItemPopupMenu paramItemPopupMenu)
  {
    this.owner = paramItemPopupMenu;
  }

  /**
   * Any action removes the selected rows of the owner's row state.
   */
  public void actionPerformed(ActionEvent paramActionEvent) {
    this.owner.rowState.removeSelected();
  }
}
