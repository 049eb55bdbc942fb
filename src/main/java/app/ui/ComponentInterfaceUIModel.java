/*
 * Shape model whose model name and diagram element type are both "ComponentInterfaceUIModel".
 */
package app.ui;

public class ComponentInterfaceUIModel
    extends ShapeModelBase {

  public String getModelName() {
    return "ComponentInterfaceUIModel";
  }

  public String getDiagramElementType() {
    return getModelName();
  }
}
