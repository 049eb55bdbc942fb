/*
 * Declares access to FilteredTool nodes either by position (getNode, isNodeAt, indexOfNode) or by
 * the node itself (containsNode, addNode, isNodeVisible), plus a count and an array of all nodes.
 */
package app.ui;

/**
 * The bitmap shape tools kept with a diagram document, reached by position and by identity.
 * isNodeVisible and isNodeAt remove the node; isModified tells whether there are none.
 */
public interface ElementCollection17 {

    FilteredTool getNode(int index);

    int indexOfNode(FilteredTool node);

    FilteredTool[] getNodes();

    boolean containsNode(FilteredTool node);

    boolean addNode(FilteredTool node);

    boolean isNodeVisible(FilteredTool node);

    boolean isNodeAt(int index);

    int getNodeCount();

    boolean isModified();
}
