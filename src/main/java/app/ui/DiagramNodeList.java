package app.ui;

/**
 * A diagram's nodes, reached by object or by index. Indexes run from 0 to getNodeCount() - 1, and
 * indexOfNode gives -1 for an absent node.
 */
public interface DiagramNodeList {
    /**
     * This method checks whether a given node exists in this model elements
     * list or not.
     *
     * @param aNode The node to check whether it exist in this node list or not.
     * @return True If the given node exist in this list, false otherwise.
     */
    boolean containsNode(FilteredTool aNode);

    /**
     * This method determine whether an object is added or removed from this
     * list.
     *
     * @return True If this list is modified, false otherwise.
     */
    boolean isModified();

    /**
     * This method returns the index of a model element in this list. This
     * method returns -1 if the given element is not in the list.
     *
     * @param aNode The node to return its index in the list.
     * @return The index of the given model element in the list.
     */
    int indexOfNode(FilteredTool aNode);

    /**
     * This method is used to get the number of nodes in this diagram.
     *
     * @return the total number of nodes in this diagram.
     */
    int getNodeCount();

    /**
     * Returns a copy of all the nodes.
     *
     * @return The copy of nodes.
     */
    FilteredTool[] getNodes();

    /**
     * This method adds the given node to this diagram if it does not already
     * exists in it.
     *
     * @param aNode The node to be added.
     * @return True if this model elements modified and false otherwise.
     */
    boolean addNode(FilteredTool aNode);

    /**
     * This method used to determine whether the given element is visible or not
     * from this diagram.
     *
     * @param node The node to check its visibility.
     * @return The visibility of the model element in the diagram.
     */
    boolean isNodeVisible(FilteredTool node);

    /**
     * This method return the node with the given index.
     *
     * @param index The index of the needed node.
     * @return The node at the given index.
     */
    FilteredTool getNode(int index);

    /**
     * This method is used to check if this model elements list contains a non
     * logical element at a specific index or not.
     *
     * @param index The index to check for.
     * @return True If this list contains a non-logical element at the given
     *         index.
     */
    boolean isNodeAt(int index);
}
