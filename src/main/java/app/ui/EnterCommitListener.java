package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EnterCommitListener extends KeyAdapter
{
  private final NameBrowsePanel editor;

  public void keyPressed(KeyEvent e)
  {
    // The field text is pushed into the diagram before editing stops, and
    // the editor must be an ElementPanel2.
    if (e.getKeyCode() == KeyEvent.VK_ENTER)
    {
      ((ElementPanel2)this.editor).diagram.setValue(this.editor.nameField.getText());
      ((ElementPanel2)this.editor).diagram.stopCellEditing();
    }
  }

  EnterCommitListener(NameBrowsePanel editor)
  {
    this.editor = editor;
  }
}
