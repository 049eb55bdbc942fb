/*
 * Ties editing to keyboard focus: losing focus commits the edit via stopCellEditing, and gaining
 * it selects all of the text area's contents.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CellEditorFocusHandler3 extends FocusAdapter
{
  private final TextAreaCellEditor2 editor;

  CellEditorFocusHandler3(TextAreaCellEditor2 editor)
  {
    this.editor = editor;
  }

  public void focusLost(FocusEvent e) {
    this.editor.stopCellEditing();
  }

  public void focusGained(FocusEvent e) {
    this.editor.textArea.selectAll();
  }
}
