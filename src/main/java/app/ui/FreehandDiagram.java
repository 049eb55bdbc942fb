/*
 * AbstractDiagram subclass with a mutable kind string. getStringProperty answers the KIND_KEY key
 * from that field and passes every other key to the superclass.
 */
package app.ui;

/**
 * Freehand ("Custom") diagram registered under "FreehandDiagram". It declares no model element
 * types, and keeps the kind that FreehandFactory writes as the "freehandDiagramKind" property.
 */
public class FreehandDiagram
  extends AbstractDiagram
{
  public static final String KIND_KEY = "freehandDiagramKind";

  private String kind;

  public FreehandDiagram()
  {
    super("FreehandDiagram", new String[0]);
  }

  public void setKind(String kind)
  {
    this.kind = kind;
  }

  public String getKind()
  {
    return kind;
  }

  /**
   * Example: "freehandDiagramKind" returns the kind, which is null until setKind runs; any other
   * key is answered by AbstractDiagram.
   */
  public String getStringProperty(String key)
  {
    if (KIND_KEY.equals(key)) {
      return getKind();
    }
    return super.getStringProperty(key);
  }
}
