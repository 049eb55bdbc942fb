/*
 * Handles mouse input on a panel's table. A double click presses the spec button, and a popup
 * trigger on either press or release shows the popup menu.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableMouseHandler3 extends MouseAdapter
{
  private final DeferrableEventsPanel owner;

  public void mouseClicked(MouseEvent e)
  {
    if (e.getClickCount() > 1) {
      this.owner.specButton.doClick();
    }
  }

  TableMouseHandler3(DeferrableEventsPanel tar)
  {
    this.owner = tar;
  }

  public void mousePressed(MouseEvent e) {
    // A press on any component other than the table clears the table selection and ends an active
    // cell edit before any popup is handled.
    if (!this.owner.table.equals(e.getComponent())) {
      this.owner.table.clearSelection();
      if (this.owner.table.isEditing())
        this.owner.table.getCellEditor().stopCellEditing();
    }
    if (e.isPopupTrigger())
      this.owner.showPopupMenu(e);
  }

  public void mouseReleased(MouseEvent e)
  {
    if (e.isPopupTrigger())
      this.owner.showPopupMenu(e);
  }
}
