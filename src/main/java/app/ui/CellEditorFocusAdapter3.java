/*
 * Ends the current edit of a FlowEventTableEditor as soon as the watched component loses keyboard
 * focus.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CellEditorFocusAdapter3 extends FocusAdapter {
  CellEditorFocusAdapter3(FlowEventTableEditor parent) {
    this.parent = parent;
  }

  private final FlowEventTableEditor parent;

  public void focusLost(FocusEvent e) {
    parent.stopCellEditing();
  }
}
