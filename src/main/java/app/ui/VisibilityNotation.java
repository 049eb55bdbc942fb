/*
 * Shows visibility as UML-style symbols: public, private and protected become +, - and #, and any
 * other text passes through unchanged; formatValue always yields empty text.
 */
package app.ui;

public class VisibilityNotation extends NamedProperty
/////////////////////////////////////////////////////
{ protected String formatValue(String propertyName, Object value)
  { return ""; }

  public String getDisplayText()
  { String value = super.getDisplayText();
    if (value.equals("public"))
    { return "+"; }

    if (value.equals("private"))
    { return "-"; }

    if (value.equals("protected"))
    { return "#"; }

    return value;
  }


}
