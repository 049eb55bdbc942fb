/*
 * Shape model with no state of its own that reports StubStateUIModel as its diagram element type.
 */
package app.ui;

public class StubStateUIModel extends ShapeModelBase {
    public StubStateUIModel() {

    }

     public String getDiagramElementType() {
        return "StubStateUIModel";
    }
}
