/*
 * Defines the diagram shape for a deployment node, labelled "Node", and lets one node be
 * duplicated as a new object.
 */
package app.ui;

/**
 * Shape of a deployment node ("Node").
 */
public class ViewNode extends ShapeElement {

    public ViewNode() {
        super("Node");
    }

    /**
     * Returns a copy of this node.
     */
    public DiagramElement5 copyElement() {
        // A fresh node starts as a blank "Node" shape, and copyTo then carries this node's state
        // onto it.
        ViewNode newObject = new ViewNode();
        copyTo(newObject);
        return newObject;
    }
}
