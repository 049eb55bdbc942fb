package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs the licence key entry (deactivate) of the help menu's model when the action fires.
 */
class EditActionListener2
  implements ActionListener
{
  private final HelpMenu2 helpMenu;

  public void actionPerformed(ActionEvent e)
  {
    this.helpMenu.model.deactivate();
  }

  EditActionListener2(HelpMenu2 helpMenu) {
    this.helpMenu = helpMenu;
  }
}
