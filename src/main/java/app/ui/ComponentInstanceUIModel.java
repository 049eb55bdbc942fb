/*
 * Shape model that reports ComponentInstanceUIModel as its diagram element type.
 */
package app.ui;

public class ComponentInstanceUIModel extends ShapeModelBase {
    public String getDiagramElementType() {return "ComponentInstanceUIModel";}
}
