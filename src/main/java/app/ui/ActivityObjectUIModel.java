/*
 * Diagram shape model whose only addition to its base is reporting a fixed string as its element
 * type.
 */
package app.ui;

public class ActivityObjectUIModel
  extends ShapeModelBase {
  public ActivityObjectUIModel() {
    super();
  }

  public String getDiagramElementType() {
    return "ActivityObjectUIModel";
  }
}
