/*
 * When its field loses focus, tells the CodeGenPreferencesPanel to apply the setting named "Header
 * description".
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class HeaderFocusListener extends FocusAdapter
{
  private final CodeGenPreferencesPanel editor;

  HeaderFocusListener(CodeGenPreferencesPanel editor)
  {
    this.editor = editor;
  }

  public void focusLost(FocusEvent e) {
    this.editor.applySettings("Header description");
  }
}
