/*
 * On focus loss, copies the password field's characters into the editor as a String and stops cell
 * editing. On focus gain, selects the whole field. The panel must be a CellEditorBase, or the
 * casts throw.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class PasswordFocusListener extends FocusAdapter {
  private final PasswordPanel panel;

  public void focusLost(FocusEvent e) {
    ((CellEditorBase) panel).editor.setValue(new String(panel.passwordField.getPassword()));
    ((CellEditorBase) panel).editor.stopCellEditing();
  }

  public void focusGained(FocusEvent e) {
    panel.passwordField.selectAll();
  }

  PasswordFocusListener(PasswordPanel pwdpanel) {
    panel = pwdpanel;
  }
}
