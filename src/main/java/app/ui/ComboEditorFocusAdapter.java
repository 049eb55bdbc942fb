/*
 * Ends a combo-box cell edit when the combo loses focus, after first copying the combo's selected
 * index into the editor.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComboBox;

class ComboEditorFocusAdapter extends FocusAdapter
{
  private final ComboBoxCellEditor editor;

  ComboEditorFocusAdapter(ComboBoxCellEditor editor)
  {
    this.editor = editor;
  }

  public void focusLost(FocusEvent e)
  {
    // The cast requires this listener to be attached only to a JComboBox.
    JComboBox combo = (JComboBox)e.getSource();
    // The index is stored before stopCellEditing runs, so it is already set when editing ends.
    this.editor.selectedIndex = new Integer(combo.getSelectedIndex());
    this.editor.stopCellEditing();
  }
}
