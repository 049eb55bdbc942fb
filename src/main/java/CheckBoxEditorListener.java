/*
 * Commits a check box click: writes the owner check box's state as "true" or "false" to its
 * editor, then stops cell editing.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckBoxEditorListener implements ActionListener {
  CheckBoxEditorListener(CheckBoxValueEditor owner) {
    this.owner = owner;
  }
  private final CheckBoxValueEditor owner;

  public void actionPerformed(ActionEvent e) {
    owner.editor.setValue(String.valueOf(owner.checkBox.isSelected()));
    owner.editor.stopCellEditing();
  }
}
