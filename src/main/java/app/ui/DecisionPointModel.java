/*
 * Shape model whose only own behaviour is reporting the fixed type name DecisionPointUIModel.
 */
package app.ui;

public class DecisionPointModel
  extends ShapeModelBase
{
  public String getDiagramElementType()
  {
    return "DecisionPointUIModel";
  }
}
