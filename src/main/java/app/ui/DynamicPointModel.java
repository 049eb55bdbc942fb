/*
 * Shape model reporting DynamicPointUIModel as its diagram element type.
 */
package app.ui;

public class DynamicPointModel extends ShapeModelBase {

    public String getDiagramElementType() {
        return "DynamicPointUIModel";
    }
}
