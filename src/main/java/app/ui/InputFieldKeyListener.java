package app.ui;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

class InputFieldKeyListener implements KeyListener {
  private EditableLabel editor;

  /**
   * Invoked when a key has been typed.
   */
  public void keyTyped(KeyEvent ev) {
    char code = ev.getKeyChar();

    // VK_ENTER and VK_ESCAPE equal the typed chars '\n' and 27, so keyTyped can compare the key
    // char with them directly.
    if (code == KeyEvent.VK_ENTER) {
      editor.stopEditing();
    } else if (code == KeyEvent.VK_ESCAPE) {
      editor.cancelEditing();
    }
  }

  /**
   * Invoked when a key has been pressed.
   */
  public void keyPressed(KeyEvent ev) {
    // do nothing
  }

  // highlight the field if the name is invalid
  //
  public void keyReleased(KeyEvent e) {
    JTextField txt = (JTextField) e.getSource();

    // Checked as a class name on every key release. The field turns orange while the name is
    // invalid and white again once it is valid.
    if (!IdentifierValidator.isValidName("class", txt.getText())) {
      txt.setBackground(Color.orange);
    } else {
      txt.setBackground(Color.white);
    }
  }

  public InputFieldKeyListener(EditableLabel editor) {
    super();
    this.editor = editor;
  }
}
