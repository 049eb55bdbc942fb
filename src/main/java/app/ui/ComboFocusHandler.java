/*
 * Focus listener that commits the combo box selection of the shared editor when focus leaves the
 * combo box.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ComboFocusHandler extends FocusAdapter {
  private final MultiTypeCellEditor editor;

  ComboFocusHandler(MultiTypeCellEditor editor) {
    this.editor = editor;
  }

  public void focusLost(FocusEvent e) {
    // The selected item's text is copied into the editor's value field before the edit is ended.
    this.editor.value = this.editor.comboBox.getSelectedItem().toString();
    this.editor.stopCellEditing();
  }
}
