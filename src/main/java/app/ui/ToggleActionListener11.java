/*
 * On any action event, passes the selection state of the owner's set-all check box to its table
 * model's onEnabledChanged.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleActionListener11 implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      owner.tableModel.onEnabledChanged(owner.setAllCheck.isSelected());
    }

    ToggleActionListener11(BackupOptionsPanel2 owner)
    {
      this.owner = owner;
    }

    private final BackupOptionsPanel2 owner;
  }
