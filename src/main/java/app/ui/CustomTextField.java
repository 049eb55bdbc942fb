/*
 * Text field that replaces Swing's default document with a DigitsOnlyDocument6 built from the
 * panel field.
 */
package app.ui;

import javax.swing.JTextField;
import javax.swing.text.Document;

class CustomTextField extends JTextField
{
  private final app.ui.OverlapPercentPanel panel;

  protected Document createDefaultModel()
  {
    return new app.ui.DigitsOnlyDocument6(this.panel);
  }

  CustomTextField(app.ui.OverlapPercentPanel panel)
  {
    this.panel = panel;
  }
}
