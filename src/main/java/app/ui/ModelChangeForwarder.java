/*
 * Turns node connection callbacks into tree view updates, passing each argument through unchanged
 * to the view given at construction.
 */
package app.ui;

/**
 * Relays each connection callback to one ModelTreeView2 and keeps no state.
 */
class ModelChangeForwarder implements NodeConnectionListener
{
    private final ModelTreeView2 view;

    public void onRemove(ModelTreeNode2 node)
    {
        view.nodeChanged(node);
    }

    ModelChangeForwarder(ModelTreeView2 view)
    {
        this.view = view;

    }

    public void onReconnect(ModelTreeNode2 node, ModelTreeNode2 old)
    {
        view.nodeInserted(node,old);
    }

    /**
     * A connect event reaches the view as nodeRemoved, with the kind passed along as well.
     */
    public void onConnect(ModelTreeNode2 node, ModelTreeNode2 other, int reconnectKind)
    {
        view.nodeRemoved(node, other, reconnectKind);
    }
}
