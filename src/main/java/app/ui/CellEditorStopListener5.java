/*
 * Ends the current edit on the owning CheckBoxCellEditor2 through stopCellEditing each time it
 * receives an action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CellEditorStopListener5 implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    owner.stopCellEditing();
  }
  CellEditorStopListener5(CheckBoxCellEditor2 owner) {
        this.owner = owner;
    }
  private final CheckBoxCellEditor2 owner;
}
