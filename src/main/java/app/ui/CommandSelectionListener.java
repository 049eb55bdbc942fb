/*
 * Parses the action command as an integer style and applies it to all classes via the owning menu;
 * non-numeric commands throw NumberFormatException.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandSelectionListener implements ActionListener
{
  private final ClassPopupMenu owner;

  public void actionPerformed(ActionEvent actionEvent)
  {
    int style = Integer.parseInt(actionEvent.getActionCommand());
    owner.setAllClassesStyle(style);
  }

  CommandSelectionListener(ClassPopupMenu owner)
  {
    this.owner = owner;
  }
}
