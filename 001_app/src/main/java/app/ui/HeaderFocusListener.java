package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class HeaderFocusListener extends FocusAdapter
{
  private final CodeGenPreferencesPanel editor;

  HeaderFocusListener(CodeGenPreferencesPanel paramLanguageGeneratorConfigEditor)
  {
    this.editor = paramLanguageGeneratorConfigEditor;
  }

  /**
   * Every focus loss applies the settings, passing "Header description".
   */
  public void focusLost(FocusEvent paramFocusEvent) {
    this.editor.applySettings("Header description");
  }
}
