/*
 * On a resize, and only while the owner's updating flag is set, restores the table's column widths
 * once and then clears the flag.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeListener7 extends ComponentAdapter {
  private final ResourceListPanel owner;

  public void componentResized(ComponentEvent event) {
    if(owner.updating) {
      FileTableLayout.restoreColumnWidths(owner.table, owner.owner);
      owner.updating = false;
    }
  }

  ResizeListener7(ResourceListPanel resourcelistpanel) {
    owner = resourcelistpanel;
  }
}
