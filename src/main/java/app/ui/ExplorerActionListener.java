/*
 * Deletes the owning popup menu's selected row from its table when the menu action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExplorerActionListener implements ActionListener
{
  private final TablePopupMenu owner;

  public void actionPerformed(ActionEvent actionEvent)
  {
    owner.getTable().deleteRowAt(owner.getSelectedRow());
  }

  ExplorerActionListener(TablePopupMenu owner)
  {
    this.owner = owner;
  }
}
