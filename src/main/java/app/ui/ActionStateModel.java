/*
 * A shape model that reports "ActionStateUIModel" as its diagram element type.
 */
package app.ui;

public class ActionStateModel extends ShapeModelBase {

  public ActionStateModel() {
  }

  public String getDiagramElementType() {
    return "ActionStateUIModel";
  }
  
}
