/*
 * Keeps a tree node in step with a ModelElement5 and its children. The constructor registers a
 * property listener on the element and builds a child node for each child the registry can map and
 * accepts() allows. Property events then add or remove child nodes, re-sort this node when the
 * name changes, or signal removal for type changes. initChildren re-syncs the children with the
 * element, and onRemoved detaches the listener.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class ModelElementNode2 extends ModelTreeNode2 implements ExtensionMarker {
    /**
     * One listener instance per node, created before the constructor body runs; onRemoved must
     * detach this same instance.
     */
    private PropertyChangeListener propertyListener = new PropertyChangeForwarder3(this);

    protected void onPropertyChange(PropertyChangeEvent event) {
        String propertyName = event.getPropertyName();
        if ("childAdded".equals(propertyName)) {
            Object newValue = event.getNewValue();
            // A new child gets a node only when it is a ModelElement5, passes accepts(), and the
            // registry has a node type for it.
            if ((newValue instanceof ModelElement5) && accepts((ModelElement5) newValue) && ClassMappingRegistry.getInstance().hasNodeFor(event.getNewValue())) {
                ModelTreeNode2 childNode = ClassMappingRegistry.getInstance().createNode(event.getNewValue(), nodeOptions);
                if (childNode != null) {
                    add(childNode);
                }
            }
        } else if ("childRemoved".equals(propertyName)) {
            // Child nodes are matched by identity of the removed element, not by equals.
            Object oldValue = event.getOldValue();
            Enumeration enumeration = children();
            while (enumeration.hasMoreElements()) {
                ModelTreeNode2 childNode =
                        (ModelTreeNode2) enumeration.nextElement();
                if (childNode.getUserObject() == oldValue) {
                    remove(childNode);
                }
            }
        } else if ("name".equals(propertyName)) {
            // Renaming removes this node from its parent and inserts it again in sorted position,
            // so sibling order follows the new name.
            if (event.getNewValue() instanceof String) {
                fireRemoved();
                TreeNode parent = getParent();
                if (parent instanceof ModelTreeNode2) {
                    ModelTreeNode2 parentNode =
                            (ModelTreeNode2) parent;
                    parentNode.removeNode(this, false);
                    parentNode.insertSorted(this);
                    parentNode.fireAdded(this);
                }
            }
        } else if ("type".equals(propertyName)) {
            // A type or return type change only signals removal; the node is not reinserted here.
            fireRemoved();
        } else if ("returnType".equals(propertyName)) {
            fireRemoved();
        }
    }

    /**
     * Any exception while building children is logged at debug level and swallowed, so a failure
     * partway leaves the nodes added so far.
     */
    private void loadChildren() {
        try {
            ClassMappingRegistry registry = ClassMappingRegistry.getInstance();
            ModelElement5 element = (ModelElement5) getUserObject();
            if (element.childrenCount() > 0) {
                Iterator iterator = element.childIterator();
                // An element that reports children but gives no iterator gets no child nodes.
                if (iterator == null) {
                    return;
                }
                while (iterator.hasNext()) {
                    ModelElement5 child = (ModelElement5) iterator.next();
                    if (registry.hasNodeFor(child) && accepts(child)) {
                        ModelTreeNode2 node = registry.createNode(child, nodeOptions);
                        if (node != null) {
                            add(node);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
    }

    protected void onRemoved() {
        super.onRemoved();
        if (getUserObject() instanceof ModelElement5) {
            ModelElement5 element = (ModelElement5) getUserObject();
            element.removePropertyChangeListener(propertyListener);
        }
    }

    /**
     * Collects rejected nodes in a vector and removes them after the walk, so the children
     * enumeration is not changed while it is read.
     */
    protected void initChildren() {
        Vector vector = new Vector();
        Enumeration enumeration = super.children();
        while (enumeration.hasMoreElements()) {
            Object child = enumeration.nextElement();
            if (child instanceof ModelTreeNode2) {
                DefaultMutableTreeNode deletedNode = (ModelTreeNode2) child;
                if (!accepts((ModelElement5) deletedNode.getUserObject())) {
                    vector.addElement(deletedNode);
                }
            }
        }
        Iterator dIte = vector.iterator();
        while (dIte.hasNext()) {
            remove((MutableTreeNode) dIte.next());
        }
        Iterator it = ((ModelElement5) getUserObject()).childIterator();
        if (it == null) {
            return;
        }
        ClassMappingRegistry registry = ClassMappingRegistry.getInstance();
        for (int i = 0; it.hasNext(); i++) {
            ModelElement5 element = (ModelElement5) it.next();
            // containsUserObject keeps children that already have a node from being added twice.
            if (accepts(element) &&
                    !containsUserObject(element) &&
                    registry.hasNodeFor(element)) {
                ModelTreeNode2 node = registry.createNode(element, nodeOptions);
                if (node != null) {
                    add(node);
                }
            }
        }

        // Every ModelTreeNode2 child, old or new, is given the current factory.
        int cCount = getChildCount();
        for (int j = 0; j < cCount; j++) {
            TreeNode childElement = getChildAt(j);
            if (childElement instanceof ModelTreeNode2) {
                ModelTreeNode2 mtChildElement = (ModelTreeNode2) childElement;
                mtChildElement.setElement(factory);
            }
        }
    }

    public ModelElementNode2(ModelElement5 element, ScaleSetting uicfg) {
        super(element, uicfg);
        element.addPropertyChangeListener(propertyListener);
        loadChildren();
    }

    /**
     * Builds "name : type label", for example "Order : " followed by the translated label; a null
     * name gives " : " followed by the label.
     */
    public String getNodeKind() {
        ModelElement5 ie = (ModelElement5) getUserObject();
        StringBuffer sb = new StringBuffer();
        sb.append(ie.getName() != null ? ie.getName() : "");
        sb.append(" : ");
        sb.append(
                LanguageManager.getInstance().translate(
                        UmlElementRegistry.getInstance().getLabel(ie.getTypeId())));
        return sb.toString();
    }
}
