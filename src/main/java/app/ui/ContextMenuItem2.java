package app.ui;

import javax.swing.JMenuItem;

/**
 * Menu item that stores a reference to the associated model node
 * and container node.
 */
class ContextMenuItem2 extends JMenuItem {
    // the referenced node
    private ModelNode6 node;
    // the underlying container node
    private ContainerNode5 container;

    public ModelNode6 getNode() {
        return node;
    }

    public ContainerNode5 getContainer() {
        return container;
    }

    /**
     * Both references are stored as given, and nothing here rejects null. The label becomes the
     * item text.
     */
    public ContextMenuItem2(ModelNode6 node, ContainerNode5 container, String label) {
        super(label);
        this.node = node;
        this.container = container;
    }
}
