/*
 * Names the diagram element type for collaboration actor shapes.
 */
package app.ui;

public class CollaborationActorUIModel extends ShapeModelBase {
    public String getDiagramElementType() {
        return "CollaborationActorUIModel";
    }
}
