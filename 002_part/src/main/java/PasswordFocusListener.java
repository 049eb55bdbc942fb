import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class PasswordFocusListener extends FocusAdapter {
  private final C079 panel;

  /**
   * Losing focus commits the typed password as a String and ends editing.
   */
  public void focusLost(FocusEvent e) {
    ((CellEditorBase) panel).owner.setEditedValue(new String(panel.passwordField.getPassword()));
    ((CellEditorBase) panel).owner.stopCellEditing();
  }

  /**
   * Selecting everything on focus lets new typing replace the old value.
   */
  public void focusGained(FocusEvent e) {
    panel.passwordField.selectAll();
  }

  PasswordFocusListener(C079 pwdpanel) {
    panel = pwdpanel;
  }
}
