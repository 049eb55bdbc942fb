/*
 * Shape model that reports a fixed diagram element type string.
 */
package app.ui;

public class MessageModelType extends ShapeModelBase {
    public String getDiagramElementType() {
        return "CollaborationMessageToUIModel";
    }
}
