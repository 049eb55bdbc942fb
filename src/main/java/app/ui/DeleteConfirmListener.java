/*
 * Deletes the popup menu's context element by detaching it, asking the user first when the general
 * options require confirmation.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class DeleteConfirmListener
  implements ActionListener
{
  private final ModelPopupMenu2 menu;

  public void actionPerformed(ActionEvent e)
  {
    if (OptionsManager.getInstance().getGeneralOptions().isConfirmDelete())
    {
      int i = Dialogs.showConfirmDialog(SwingUtilities.getRoot(this.menu.context), "Are you sure want to delete?", "Delete", JOptionPane.YES_NO_OPTION);

      // Deletes only on a Yes answer; any other result leaves the element in place.
      if (i == JOptionPane.YES_OPTION)
        this.menu.context.detach();
    }
    else
    {
      // With confirmation turned off, the element is detached at once, without a dialog.
      this.menu.context.detach();
    }
  }

  DeleteConfirmListener(ModelPopupMenu2 menu) {
    this.menu = menu;
  }
}
