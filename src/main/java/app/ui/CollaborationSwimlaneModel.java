/*
 * Shape model whose diagram element type is the fixed CollaborationSwimlaneUIModel.
 */
package app.ui;

public class CollaborationSwimlaneModel extends ShapeModelBase {

    public String getDiagramElementType() {
        return "CollaborationSwimlaneUIModel";
    }
}
