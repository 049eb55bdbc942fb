package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls setAllClassesVisibility(2) on the popup menu when the action fires.
 */
class ModeActionListener5
  implements ActionListener
{
  private final ClassPopupMenu view;

  ModeActionListener5(ClassPopupMenu menu)
  {
    this.view = menu;
  }

  public void actionPerformed(ActionEvent e) {
    this.view.setAllClassesVisibility(2);
  }
}
