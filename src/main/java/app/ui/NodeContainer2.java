/*
 * Tree of named package nodes. Each node holds its classes and child packages in insertion order
 * and links each child back to itself through addSubNode. Lookups find entries by exact name.
 */
package app.ui;

import java.util.Vector;

/**
 * Named package node of a preview tree: holds the classes (NamespaceModel items) and the sub
 * packages found in it.
 */
public class NodeContainer2 {

    private String name;

    /**
     * Set only by addSubNode on the parent, so a root node keeps null.
     */
    private NodeContainer2 parent;

    private final Vector items = new Vector();

    private final Vector subNodes = new Vector();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NodeContainer2 getParent() {
        return parent;
    }

    public int getItemCount() {
        return items.size();
    }

    public NamespaceModel getItem(int index) {
        return (NamespaceModel) items.get(index);
    }

    public NamespaceModel[] getItemArray() {
        // Returns a new array each time, so changing it leaves the node's list untouched.
        return (NamespaceModel[]) items.toArray(new NamespaceModel[items.size()]);
    }

    public void addItem(NamespaceModel item) {
        items.add(item);
    }

    /**
     * Linear search that returns the first item whose non-null name equals name. Unnamed items are
     * skipped, and a null name matches nothing.
     */
    public NamespaceModel findItem(String name) {
        for (int i = 0; i < items.size(); i++) {
            if (getItem(i).getName() != null && getItem(i).getName().equals(name)) {
                return getItem(i);
            }
        }
        return null;
    }

    public int getSubNodeCount() {
        return subNodes.size();
    }

    public NodeContainer2 getSubNode(int index) {
        return (NodeContainer2) subNodes.get(index);
    }

    public NodeContainer2[] getSubNodeArray() {
        return (NodeContainer2[]) subNodes.toArray(new NodeContainer2[subNodes.size()]);
    }

    public void addSubNode(NodeContainer2 node) {
        // The parent is assigned on every add, so a node added under two parents records only the
        // last one, while both lists hold it.
        node.parent = this;
        subNodes.add(node);
    }

    public NodeContainer2 findSubNode(String name) {
        for (int i = 0; i < subNodes.size(); i++) {
            if (getSubNode(i).getName() != null && getSubNode(i).getName().equals(name)) {
                return getSubNode(i);
            }
        }
        return null;
    }

    public String toString() {
        return name;
    }
}
