/*
 * Shape model that reports SubmachineStateUIModel as its diagram element type.
 */
package app.ui;

public class SubmachineStateUIModel extends ShapeModelBase {
    public String getDiagramElementType() {return "SubmachineStateUIModel";}
}
