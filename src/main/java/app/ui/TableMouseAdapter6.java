/*
 * Mouse handler for a resource table: each press clears the whole row selection, and a release
 * with the meta flag set opens a new RowPopupMenu at the pointer.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableMouseAdapter6
  extends MouseAdapter {
  
  private final ResourceListPanel owner;
  
  
  TableMouseAdapter6(ResourceListPanel toWrap)
  {
    owner = toWrap;
  }
  
  public void mousePressed(MouseEvent evt)
  {
    int nRowCount = owner.table.getRowCount();
    // The guard skips an empty table, which would otherwise give the interval 0 to -1.
    if (nRowCount > 0)
    {
      owner.table.removeRowSelectionInterval(0, nRowCount - 1);
    }
  }
  
  public void mouseReleased(MouseEvent evt)
  {
    if (evt.isMetaDown()) {
      RowPopupMenu popup = new RowPopupMenu(owner);
      popup.show(evt.getComponent(), evt.getX(), evt
          .getY());
    }
  }
  
}
