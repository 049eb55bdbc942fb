/*
 * Callback contract for structural changes under a model tree node. Each method receives the node
 * and, where relevant, the child and its index.
 */
package app.ui;

/**
 * Told of changes below a model tree node: a node changed, a child was inserted after another,
 * or a child was removed from its position.
 */
public interface NodeConnectionListener {

    void onRemove(ModelTreeNode2 node);

    void onReconnect(ModelTreeNode2 node, ModelTreeNode2 child);

    void onConnect(ModelTreeNode2 node, ModelTreeNode2 child, int index);
}
