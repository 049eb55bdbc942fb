/*
 * Adds a string value and a DiagramElement5 type to ModelHolder4; both start null, and the setters
 * store whatever they are given.
 */
package app.ui;

public

class TypedValue
             extends ModelHolder4
{
  private String value;
  private DiagramElement5 type;

  public TypedValue(
    ConnectorMatcher url
  )
  {
    super(url);
  }
  public String getValue()
  {
    return value;
  }
  public void setType(DiagramElement5 newType)
  {
    this.type=newType;
  }
  public void setValue(String newValue)
  {
    this.value=newValue;
  }
  public DiagramElement5 getType()
  {
    return type;
  }
}
