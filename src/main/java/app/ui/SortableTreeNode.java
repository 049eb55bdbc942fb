/*
 * A tree node for diagram elements that keeps its children ordered by the zoom level of a shared
 * ZoomLevelPanel, and reports changes to registered LinkListener2 objects. add sends
 * SortableTreeNode children through insertSorted. insertSorted uses findSortedIndexByName at zoom
 * 0 and findSortedIndex (key, then name) at zoom 1, and appends in every other case. remove first
 * empties the removed node's own subtree and calls its onRemoved hook, then detaches it and
 * reports its old index. resort re-sorts the whole subtree, with children done before their
 * parent.
 */
package app.ui;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Tree node that keeps diagram element children sorted and notifies
 * listeners of added and removed children.
 */
public abstract class SortableTreeNode extends DefaultMutableTreeNode
    implements Searchable {
    public static final String NO_MODEL_LABEL = "No Model";
    /**
     * used when attach DiagramElement nodes to tree
     */
    protected ZoomLevelPanel model;
    /**
     * Holds LinkListener2 objects; addListener rejects null and duplicates, and every fire method
     * calls them in registration order.
     */
    private Vector listeners = new Vector();
    public SortableTreeNode(ZoomLevelPanel model) {
 
        this.model = model;
    }
    public abstract void setData(Object filter);
    public abstract String getLabel();
    public String getSearchText() {
        // The user object must be non-null.
        return getUserObject().toString();
    }
    /**
     * Inserts the node at its sorted position.
     * Zoom level 0 sorts by name, zoom level 1 by key and then by name.
     *
     * @param node
     */
    protected void insertSorted(SortableTreeNode node) {
        // Children whose user object is not a DiagramElement5, or that have no model element, are
        // appended at the end.
        if (node.getUserObject() instanceof DiagramElement5) {
            DiagramElement5 element = (DiagramElement5)node.getUserObject();
 
            if (model.getZoomLevel() == 0) {
                ModelElement5 data = element.getModelElement();
                if (data == null) {
                    super.add(node);
                }
                else {
                    // With children named "Alpha" and "Gamma", inserting "Beta" returns index 1. A
                    // null or empty name returns the child count, so such a node goes last.
                    int index = findSortedIndexByName(data.getName());
                    super.insert(node, index);
                }
            }
            else if (model.getZoomLevel() == 1) {
                ModelElement5 data = element.getModelElement();
                if (data == null) {
                    super.add(node);
                }
                else {
                    // Zoom level 1 orders by sort key first and by name only among equal keys.
                    int index = findSortedIndex(data.getName(), data.getSortKey());
                    super.insert(node, index);
                }
            }
            else {
                super.add(node);
            }
        }
        else {
            super.add(node);
        }
    }
    public void resort() {
        // remove the nodes from tree temporarily
        SortableTreeNode nodes[] = new SortableTreeNode[getChildCount()];
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = (SortableTreeNode)getChildAt(i);
            nodes[i].resort();
        }
        // removeAllChildren does not go through the remove(MutableTreeNode) override below. So the
        // children keep their own subtrees and no removal events fire.
        removeAllChildren();
        for (int i = 0; i < nodes.length; i++) {
            if (nodes[i] instanceof SortableTreeNode) {
                // Calls insertSorted directly rather than add, so re-sorting fires no add events.
                insertSorted(nodes[i]);
            }
            else {
                add(nodes[i]);
            }
        }
    }
    protected void onRemoved() {}
    public void remove(MutableTreeNode node) {
        // The index is read before detaching, because getIndex returns -1 once the node is no
        // longer a child.
        int index = getIndex(node);
        if (node instanceof SortableTreeNode) {
            SortableTreeNode sortable = (SortableTreeNode)node;
            // The children are copied into a list first, so removing them does not disturb the
            // enumeration. Each removal recurses and fires on the removed node's own listeners.
            Enumeration e = Collections.enumeration(Collections.list(sortable.children()));
            while (e.hasMoreElements()) {
                sortable.remove((MutableTreeNode)e.nextElement());
            }
            sortable.onRemoved();
        }
        super.remove(node);
        if (node instanceof SortableTreeNode) {
            SortableTreeNode sortable = (SortableTreeNode)node;
            fireNodeRemoved(sortable, index);
        }
    }
    private void fireNodeRemoved(SortableTreeNode link, int index) {
        for (Iterator it = listeners.iterator(); it.hasNext();) {
            try {
                // A failing listener is logged at debug level and does not stop the remaining
                // listeners.
                LinkListener2 listener = (LinkListener2)it.next();
                listener.onLinkChanged(this, link, index);
            }
            catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
    }
    public void addListener(LinkListener2 listener2) {
        if ((listener2 != null)
            && !listeners.contains(listener2)) {
            listeners.add(listener2);
        }
    }
    public void removeListener(LinkListener2 listener2) {
        listeners.remove(listener2);
    }
    public void add(MutableTreeNode node) {
        if (node instanceof SortableTreeNode) {
            insertSorted((SortableTreeNode)node);
            fireNodeAdded((SortableTreeNode)node);
        }
        else {
            super.add(node);
        }
    }
    void fireNodeAdded(SortableTreeNode node) {
        for (Iterator it = listeners.iterator(); it.hasNext();) {
            try {
                LinkListener2 listener2 = (LinkListener2)it.next();
                listener2.onLinkAdded(this, node);
            }
            catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
    }
    /**
     * With searchDeeper true, this goes through remove, which clears the subtree and calls
     * onRemoved. With false, it only detaches the node and fires the removal.
     */
    public void removeNode(SortableTreeNode nodeToRemove, boolean searchDeeper) {
        if (searchDeeper) {
            remove(nodeToRemove);
        }
        else {
            int i = getIndex((TreeNode)nodeToRemove);
            super.remove(nodeToRemove);
            fireNodeRemoved(nodeToRemove, i);
        }
    }
    /**
     * Finds the insertion index by key, then by name.
     */
    protected int findSortedIndex(String name, String key) {
        int length = super.getChildCount();
        for (int i = 0; i < length; i++) {
            TreeNode node = getChildAt(i);
            if (node instanceof SortableTreeNode) {
                SortableTreeNode element = (SortableTreeNode)node;
                if (element.getUserObject() instanceof DiagramElement5) {
                    DiagramElement5 child = (DiagramElement5)element
                        .getUserObject();
                    if (child.getModelElement() == null) {
                        return i;
                    }
                    String elementKey = child.getModelElement().getSortKey();
                    if (elementKey == null) {
                        return i;
                    }
                    // key must be non-null. A child with no model element or no sort key stops the
                    // scan.
                    int compar = key.compareTo(elementKey);
                    if (compar < 0) {
                        return i;
                    }
                    else if (compar == 0) {
                        // locate sibling at same level
                        int index = i;
                        DiagramElement5 nearbyElement = child;
                        while (nearbyElement.getModelElement() != null
                            && (key.compareTo(nearbyElement.getModelElement().getSortKey()) == 0)) {
                            try {
                                if (name.length() == 0) {
                                    ++index;
                                    nearbyElement = (DiagramElement5)((SortableTreeNode)getChildAt(index))
                                        .getUserObject();
 
                                }
                                else if (nearbyElement.getModelElement().getName().length() == 0) {
                                    return index;
                                }
                                else {
                                    int nameCompare = name.compareTo(nearbyElement
                                        .getModelElement().getName());
                                    if (nameCompare < 0) {
                                        return index;
                                    }
                                    ++index;
                                    nearbyElement = (DiagramElement5)((SortableTreeNode)getChildAt(index))
                                        .getUserObject();
 
                                }
                            }
                            catch (Exception e) {
                                // getChildAt past the last child throws, so a run that reaches the
                                // end inserts at the end.
                                return index;
                            }
                        }
                    }
                }
            }
        }
        return length;
    }
    /**
     * Finds the insertion index by name.
     */
    protected int findSortedIndexByName(String name) {
        int length = super.getChildCount();
        if (name == null) {
            return length;
        }
        // A null or empty name always goes last.
        if (name.length() == 0) {
            return length;
        }
        for (int i = 0; i < length; i++) {
            TreeNode node = getChildAt(i);
            if (node instanceof SortableTreeNode) {
                SortableTreeNode element = (SortableTreeNode)node;
                if (element.getUserObject() instanceof DiagramElement5) {
                    DiagramElement5 child = (DiagramElement5)element.getUserObject();
                    if (child.getModelElement() == null) {
                        return i;
                    }
                    String elementName = child.getModelElement().getName();
                    if (elementName == null) {
                        return i;
                    }
                    // A child with no model element, or with a null or empty name, stops the scan,
                    // so unnamed children stay after named ones.
                    if (elementName.length() == 0) {
                        return i;
                    }
                    int compare = name.compareTo(elementName);
                    if (compare < 0) {
                        return i;
                    }
                }
            }
        }
        return length;
    }
    protected void fireChildrenChanged() {
        for (Iterator it = listeners.iterator(); it.hasNext();) {
            try {
                LinkListener2 listener2 = (LinkListener2)it.next();
                // Sends onLinkRemoved with only this node, so listeners get no child or index.
                listener2.onLinkRemoved(this);
            }
            catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
    }
 
}
