/*
 * Forwards the repository's create and delete notices to one tree node and ignores the other two.
 */
package app.ui;

/**
 * Repository listener of an ObjectTreeNode: a created element gets its node, a deleted one loses
 * it. The before-add and before-remove notices need nothing here.
 */
class DiagramEventListener3 implements ConnectionListener3 {
    /**
     * Every forwarded notice goes to this node, together with the repository it came from.
     */
    private final ObjectTreeNode owner;

    DiagramEventListener3(ObjectTreeNode owner) {
        this.owner = owner;
    }

    public void onMoved(DataTypeRepository source, ModelElement5 child) {
    }

    public void onDeleted(DataTypeRepository source, ModelElement5 child) {
        owner.onObjectLinked(source, child);
    }

    public void onCreated(DataTypeRepository source, ModelElement5 child) {
        owner.onObjectAdded(source, child);
    }

    public void onRenamed(DataTypeRepository source, ModelElement5 element) {
    }
}
