package app.ui;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Tree node for a model element and its child elements.
 */

public class ModelTreeNode3 extends FilterTreeNode {

    /**
     * Removes child nodes whose elements are no longer accepted and adds
     * nodes for accepted child elements that are not yet contained.
     */
    protected void refresh() {
        // Rejected nodes are collected first and removed afterwards, since removing children while
        // enumerating them would disturb the enumeration.
        Vector v = new Vector();
        DefaultMutableTreeNode n, e;
        Iterator i;
        Enumeration ee = super.children();
        while (ee.hasMoreElements()) {
            Object o = ee.nextElement();
            // Only FilterTreeNode children are checked; any other child stays regardless of the
            // filter.
            if (o instanceof FilterTreeNode) {
                e = (FilterTreeNode) o;
                n = e;
                ModelElement5 element = (ModelElement5) n.getUserObject();
                if (!accepts(element))
                    v.addElement(e);
            }
        }
        i = v.iterator();
        while (i.hasNext()) {
            e = (DefaultMutableTreeNode) i.next();
            remove(e);
        }
        ModelElement5 element = (ModelElement5) getUserObject();
        // An element without a child iterator keeps only its surviving nodes, and the filter is
        // then not passed down to them.
        if ((i = element.childIterator()) == null)
            return;
        TreeNodeFactory factory = TreeNodeFactory.getInstance();
        while (i.hasNext()) {
            ModelElement5 e2 = (ModelElement5) i.next();
            // containsItem prevents a second node for an element already shown; a null from the
            // factory means that element gets no node.
            if (accepts(e2) && !containsItem(e2)) {
                CaptionTreeNode node = factory.createTreeNode(e2);
                if (node != null) {
                    add(node);
                }
            }
        }
        // Update all child nodes with the new filter.
        int n3 = getChildCount();
        for (int j = 0; j < n3; j++) {
            TreeNode n4 = getChildAt(j);
            if (n4 instanceof FilterTreeNode) {
                ((FilterTreeNode) n4).setElement(this.filter);
            }
        }
    }

    /**
     * Sets the value of this composite node.
     * 
     * @param value an object representing the value of this node.
     */
    public void setValue(Object value) {
        // Values other than ModelElement5 are ignored and leave the node unchanged.
        if (value instanceof ModelElement5) {
            model = (ModelElement5) value;
            setUserObject(model);

            UmlElementRegistry mr = UmlElementRegistry.getInstance();
            icon = mr.loadIcon(model.getModelType());
            caption = model.getName();
            // Refresh runs last because it reads the element back through getUserObject.
            refresh();
        }
    }

    /**
     * Builds the name, then " : ", then the translated type label, for example "Order : " followed
     * by that label.
     */
    public String getLabel() {
        StringBuffer buf = new StringBuffer();
        buf.append(model.getName());
        buf.append(" : ");
        buf.append(LanguageManager.getInstance().translate(UmlElementRegistry.getInstance().getLabel(model.getModelType())));
        return buf.toString();
    }

    public ModelTreeNode3() {
    }

   

    private ModelElement5 model;

}
