/*
 * Clears the text field the first time it gains focus, then removes itself so later focus changes
 * leave typed text in place.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

class ClearOnFocusListener extends FocusAdapter {
  

  ClearOnFocusListener(OperationSelectionMenu dialog, JTextField field) {
    this.dialog = dialog;
    this.field = field;
  }

  public void focusGained(FocusEvent e) {
    field.setText("");
    field.removeFocusListener(this);
  }

  private final OperationSelectionMenu dialog;
  private final JTextField field;
}
