package app.ui;

/**
 * A conversion node that can build the node of the opposite diagram kind (sequence and
 * collaboration) from itself and its children.
 */
public interface ModelDescriptor2 {

    /**
     * Returns the converted node, or null when this node has no counterpart.
     */
    ModelNode4 getNodeModel();
}
