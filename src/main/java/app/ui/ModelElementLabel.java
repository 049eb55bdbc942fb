/*
 * Log entry tied to a model element, whose display name combines the entry's description with the
 * element's name and type.
 */
package app.ui;

public class ModelElementLabel extends LogEntry
{
  private ModelElement5 modelElement;

  public ModelElement5 getModelElement()
  {
    return this.modelElement;
  }

  public void setModelElement(ModelElement5 newModelElement) {
    this.modelElement = newModelElement;
  }

  /**
   * Parts are joined without separators except ": " before the type; for example description
   * "Missing ", name "Foo", type "Class" and no label give "Missing Foo: Class".
   */
  public String getName() {
    StringBuffer buf = new StringBuffer();
    buf.append(getDescription());
    if (getModelElement() != null) {
      String kind = getModelElement().getModelType();

      String name = getModelElement().getName();
      if (name != null) {
        buf.append(name);
      }
      if (kind != null) {
        buf.append(": ");
        buf.append(kind);
      }
    }
    if (getLabel() != null) {
      buf.append(getLabel());
    }

    return buf.toString();
  }
}
