/*
 * An action listener that ends the current edit on the given checkbox cell editor whenever an
 * action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CellEditStopListener2 implements ActionListener {
  private final CheckBoxCellEditor4 editor;

  public void actionPerformed(ActionEvent e) {
    this.editor.stopCellEditing();
  }

  CellEditStopListener2(CheckBoxCellEditor4 editor) {
    this.editor = editor;
  }
}
