/*
 * Routes an action from a RowPopupMenu item to that menu's table controller, without reading the
 * event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SyncActionListener implements ActionListener {
  private final RowPopupMenu owner;

  /**
   * Syncs the popup menu's target row.
   */
  public void actionPerformed(ActionEvent ev) {
    // Every action makes this same call.
    owner.tableController.refreshSelected();
  }

  SyncActionListener(RowPopupMenu owner) {
    this.owner = owner;
  }
}
