package app.ui;

import java.beans.PropertyChangeListener;

/**
 * Also receives ordinary property change events.
 */
public interface SchemaNodeListener extends PropertyChangeListener
{
    /**
     * Fires that a node was added to the structure.
     * @param node the added node
     */
    void onNodeAdded(ModelElement5 node);

    /**
     * Called when the whole structure should be reread.
     */
    void onRefresh();

    /**
     * Fires that a node was removed from the structure.
     * @param node the removed node
     */
    ModelElement5 onNodeRemoved(ModelElement5 node);

    /**
     * Fires that a node moved away from the given old parent.
     */
    void onNodeMoved(ModelElement5 child, ModelElement5 oldParent);
}
