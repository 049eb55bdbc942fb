package app.ui;

/**
 * A shape model for a node.
 *
 */
public class NodeUIModelProvider extends ShapeModelBase {
    /**
     * Returns the ID for a node shape.
     *
     * @return the string ID for a node
     */
    public String getDiagramElementType() {
        // A fixed type ID. Anything keyed on this exact string depends on it staying unchanged.
        return "NodeUIModel";
    }		                      
}
