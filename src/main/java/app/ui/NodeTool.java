/*
 * Descriptor for an integer property. setNodeType stores the default value, and getFactory builds
 * a new PropertyItem holding that value on each call.
 */
package app.ui;

/**
 * Describes an int property of a model type: its name, whether it is required and its default
 * value (the node type). Each element of the type gets a PropertyItem holding that default.
 */
public class NodeTool extends TypeDescriptor {
    private int nodeType;

    /**
     * nodeType stays 0 until setNodeType is called.
     */
    public NodeTool(String name, boolean required) {
        super(name, required);
    }

    public int getNodeType() {
        return nodeType;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public BaseNode2 getFactory() {
        PropertyItem item = new PropertyItem(getName(), isRequired());
        // The value is copied when the item is built, so later setNodeType calls do not change
        // items already made.
        item.setValue(nodeType);
        return item;
    }

    public Class getType() {
        return PropertyItem.class;
    }
}
