/*
 * Holds a name and string value pair tied to a ServerRepository that is fixed at construction;
 * both strings default to empty.
 */
package app.ui;

public class NamedValue
{
  private String name;
  private String value;
  private final ServerRepository attribute;

  /**
   * Any value that does not parse as an int, including null and the empty default, yields 0; e.g.
   * "42" gives 42, and "4.2" gives 0.
   */
  public int getValueAsInt()
  {
    try
    {
      return Integer.parseInt(value);
    }
    catch (Exception ex)
    {
      return 0;
    }
  }

  public void setValue(String value)
  {
    this.value = value;
  }

  public String getValue()
  {
    return value;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public NamedValue(ServerRepository attribute)
  {
    this.attribute = attribute;
    name = "";
    value = "";
  }

  public NamedValue(ServerRepository attribute, String name, String attribVal)
  {
    this.attribute = attribute;
    this.name = "";
    this.value = "";
    this.name = name;
    this.value = attribVal;
  }
}
