/*
 * Shape model whose diagram element type is the fixed string SubactivityUIModel.
 */
package app.ui;

public class SubactivityUiModel extends ShapeModelBase {

  public String getDiagramElementType() {
    return "SubactivityUIModel";
  }
}
