/**
 * Callbacks for events on UpdateTask tree nodes: open, close, select, expand, collapse, move,
 * insert, remove and change, plus rename and label change, which also pass a string.
 */
public interface NodeListener {

    public abstract void onNodeOpened(UpdateTask node);

    public abstract void onNodeClosed(UpdateTask node);

    public abstract void onNodeRenamed(UpdateTask node, String s);

    public abstract void onNodeSelected(UpdateTask node);

    public abstract void onNodeExpanded(UpdateTask node);

    public abstract void onNodeCollapsed(UpdateTask node);

    public abstract void onNodeMoved(UpdateTask node);

    public abstract void onNodeRemoved(UpdateTask node);

    public abstract void onNodeInserted(UpdateTask node);

    public abstract void onNodeChanged(UpdateTask node);

    public abstract void onNodeLabelChanged(UpdateTask node, String s);
}
