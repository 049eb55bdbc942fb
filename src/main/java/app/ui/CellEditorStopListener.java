/*
 * Action listener that first refreshes the stereotype editor's button state and then ends the
 * current cell edit, in that order.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CellEditorStopListener implements ActionListener {

  private final StereotypeCellEditor editor;

  public void actionPerformed(ActionEvent event) {
    editor.updateButtonState();
    editor.stopCellEditing();

  }

  CellEditorStopListener(final StereotypeCellEditor editor) {
    super();
    this.editor = editor;
  }

}
