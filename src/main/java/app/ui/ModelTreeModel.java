/*
 * Presents a model tree to Swing. A container lists its items and then its sub-nodes, a namespace
 * model lists its attributes and then its operations, and every other node is a leaf.
 * getChildCount, getChild and getIndexOfChild all use this two-part order, so index n past the
 * first list maps to entry n minus that list's size in the second. The listener methods and
 * valueForPathChanged do nothing, so listeners are never told of changes.
 */
package app.ui;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class ModelTreeModel implements TreeModel{

    private NodeContainer2 root;

    /**
     * A container or namespace is a leaf only when both of its lists are empty. Attribute nodes,
     * operation nodes and unknown types are always leaves.
     */
    public boolean isLeaf(Object node){
        if (node instanceof NodeContainer2){
            return ((NodeContainer2)node).getItemCount() + ((NodeContainer2)node).getSubNodeCount() == 0;
        } else if (node instanceof NamespaceModel){
            return ((NamespaceModel)node).getAttributeCount() + ((NamespaceModel)node).getOperationCount() == 0;
        } else if (node instanceof EmptyNode2){
            return true;
        } else if (node instanceof Operation2){
            return true;
        }
        return true;
    }

    /**
     * Example: in a container with 3 items and 2 sub-nodes, the second sub-node gets index 4 (1 +
     * 3).
     */
    public int getIndexOfChild(Object parent, Object child) {
        if (parent instanceof NodeContainer2){
	        NamespaceModel[] items = ((NodeContainer2)parent).getItemArray();
	        int counter = 0;
	        for (counter = 0; counter < items.length; counter++){
	            if (items[counter].equals(child)){
	                return counter;
	            }
	        }
	        NodeContainer2[] subs = ((NodeContainer2)parent).getSubNodeArray();
	        for (int j = 0; j < subs.length; j++){
	            if (subs[j].equals(child)){
	                return (j + items.length);
	            }
	        }
        } else if (parent instanceof NamespaceModel){
            EmptyNode2[] atts = ((NamespaceModel)parent).getAttributes();
            for (int iCounter = 0; iCounter < atts.length; iCounter++){
                if (atts[iCounter].equals(child)){
                    return iCounter;
                }
            }
            Operation2[] ops = ((NamespaceModel)parent).getOperations();
            for (int jCounter = 0; jCounter < ops.length; jCounter++){
                if (ops[jCounter].equals(child)){
                    return jCounter + atts.length;
                }
            }
        }
        // A child that is not found, or a parent of any other type, yields 0, the same index as
        // the first child.
        return 0;
    }

    public int getChildCount(Object parent) {
        if (parent instanceof NodeContainer2){
            return ((NodeContainer2)parent).getItemCount() + ((NodeContainer2)parent).getSubNodeCount();
        } else if (parent instanceof NamespaceModel){
            return ((NamespaceModel)parent).getAttributeCount() + ((NamespaceModel)parent).getOperationCount();
        } else if (parent instanceof EmptyNode2){
            return 0;
        } else if (parent instanceof Operation2){
            return 0;
        }
        return 0;
    }
    
    public void addTreeModelListener(TreeModelListener l) {
    }

    /**
     * An index at or past the first list's size goes to the second list, so with 3 attributes,
     * index 4 returns operation 1. No range check is made here; indices pass unchanged to the
     * node's own getters.
     */
    public Object getChild(Object parent, int index) {
        if (parent instanceof NodeContainer2){
            NodeContainer2 iContainer = (NodeContainer2)parent;
            if (iContainer.getItemCount() > index){
                return iContainer.getItem(index);
            } else {
                return iContainer.getSubNode(index - iContainer.getItemCount());
            }
        } else if (parent instanceof NamespaceModel){
            NamespaceModel iComp = (NamespaceModel)parent;
            if (iComp.getAttributeCount() > index){
                return iComp.getAttribute(index);
            } else {
                return iComp.getOperation(index - iComp.getAttributeCount());
            }
        }
        // Leaf types have no children, so null is returned.
        return null;
    }
    
    public Object getRoot() {
        return root;
    }
    
    public void removeTreeModelListener(TreeModelListener l) {
    }
    
    public void valueForPathChanged(TreePath path, Object newValue) {
    }
    
    public ModelTreeModel(NodeContainer2 iRoot){
        root = iRoot;
    }
}
