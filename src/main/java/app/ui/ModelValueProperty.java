/*
 * Read-only property holder exposing a name, a tooltip text, a value and its expected class;
 * isEditable always returns false, and it supplies no choices or editor component.
 */
package app.ui;

import java.awt.Component;

public class ModelValueProperty implements EditableValue
{
  protected Object value;
  protected String label;
  protected Class type;
  protected String name;

  public String[] getChoices() {
    return null;
  }

  public String getDisplayName2()
  {
    return name;
  }

  public Object getValue()
  {
    return value;
  }

  public Class getValueClass()
  {
    return type;
  }

  /**
   * The key is the value's string form, or the literal text null when no value is set.
   */
  public String getKey() {
    if (value != null) {
      return value.toString();
    };
    return "null";
  };

  public String getTooltip()
  {
    return label;
  }

  public boolean isEditable()
  {
    return false;
  }

  /**
   * Non-null values are stored only when assignable to type and are otherwise ignored; null always
   * clears. With a null type, a non-null value throws.
   */
  public void setValue(Object newValue)
  {
    if (newValue != null)
    {
      if (type.isAssignableFrom(newValue.getClass()))
        value = newValue;
    }
    else
      value = null;
  }

  /**
   * Bypasses the type check, so the stored value is a String whatever type says.
   */
  public void setValueText(String newValue)
  {
    value = newValue; // for simple types
                      // use setValue otherwise
  }

  public Component getEditorComponent()
  {
    return null;
  }

  public ModelValueProperty(String displayName,
                            String propertyDescription,
                            Object initialValue,
                            Class editorType)
  {
    name = displayName;
    label = propertyDescription;
    value = initialValue;
    type = editorType;
  }
}
