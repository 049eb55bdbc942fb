/*
 * Handles a sort action by setting style 0 on the owner's table model and repainting both the
 * table and its header.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SortAscendingListener implements ActionListener {
  /**
   * Reads the owner's tableModel and table fields directly.
   */
  private final SortableTablePanel owner;
  public void actionPerformed(ActionEvent e) {
    // Column 0 sorts ascending; table and header both repaint.
    owner.tableModel.setStyle(0);
    owner.table.repaint();
    owner.table.getTableHeader().repaint();
  }
  SortAscendingListener(SortableTablePanel owner) { this.owner = owner; }
}
