/*
 * Action listener bound to one RowPopupMenu; every action event makes the menu's table controller
 * recompute every row height.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Fits the height of every row of the popup menu's table.
 */
class ResetActionListener3 implements ActionListener {
  private final RowPopupMenu owner;

  public void actionPerformed(ActionEvent ev) {
    owner.tableController.refreshAllRowHeights();
  }

  ResetActionListener3(RowPopupMenu owner) {
    this.owner = owner;
  }
}
