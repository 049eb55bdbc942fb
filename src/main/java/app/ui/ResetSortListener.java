/*
 * On any action, sets the owning panel's table model style to NO_INDEX and repaints both the table
 * body and its header.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetSortListener implements ActionListener {
  private final SortableTablePanel owner;
  public void actionPerformed(ActionEvent e) {
    // Column -1 clears the sort; table and header both repaint.
    owner.tableModel.setStyle(ConnectorStyleTableModel.NO_INDEX);
    owner.table.repaint();
    owner.table.getTableHeader().repaint();
  }
  ResetSortListener(SortableTablePanel owner) { this.owner = owner; }
}
