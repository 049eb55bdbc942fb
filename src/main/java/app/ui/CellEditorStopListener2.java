/*
 * Forwards every action event to the owning combo cell editor by calling stopCellEditing.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CellEditorStopListener2 implements ActionListener {
  private final ComboCellEditor __parent;

  public void actionPerformed(ActionEvent e) {
    __parent.stopCellEditing();
  }

  CellEditorStopListener2(ComboCellEditor parent) {
    super();
    this.__parent = parent;
  }
}
