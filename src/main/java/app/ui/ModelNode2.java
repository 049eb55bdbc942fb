/*
 * A base tree node for ComponentItem hierarchies, holding an ordered child list, a string property
 * table and a parent link. addChild appends a non-null child and sets that child's parent to this
 * node, so links made through it point both ways. setParent changes only this node's side.
 * Subclasses supply the modified state and the reset. The label is a fixed string unless
 * overridden, and getName follows it.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public abstract class ModelNode2 implements ComponentItem {
    private final Vector children = new Vector();
    private final Hashtable properties = new Hashtable();
    private ComponentItem parent;

    public abstract void setModified(final boolean value);

    public ModelNode2() {
    }

    public String getLabel() {
        return "Test";
    }

    public String getName() {
        return getLabel();
    }

    public int getChildCount() {

        return this.children.size();
    }

    /**
     * The array is created as ComponentItem[] so the cast on return succeeds; editing it leaves
     * the children unchanged.
     */
    public ComponentItem[] getChildren() {
        final Object[] v = new ComponentItem[this.children.size()];
        this.children.toArray(v);

        return (ComponentItem[]) v;
    }

    /**
     * The order follows the Hashtable's key enumeration, which has no defined order.
     */
    public String[] getPropertyNames() {
        final Vector v = new Vector();

        for (final Enumeration e = this.properties.keys(); e.hasMoreElements();) {
            v.add(e.nextElement());
        }

        final Object[] strs = new String[v.size()];
        v.toArray(strs);

        return (String[]) strs;
    }

    public ComponentItem getParent() {

        return this.parent;
    }

    public void setParent(final ComponentItem ci) {
        this.parent = ci;
    }

    public void addChild(final ComponentItem child) {
        if (child != null)
        {
            this.children.add(child);
            child.setParent(this);
        }
    }

    public abstract void resetValue();

    public ComponentItem getChild(final int idx) {

        return (ComponentItem) this.children.get(idx);
    }

    /**
     * A null key returns null instead of reaching the table.
     */
    public String getProperty(final String key) {
        String value = null;

        if (key != null)
        {
            value = (String) this.properties.get(key);
        }

        return value;
    }

    public abstract boolean isModified();

    /**
     * Null keys or values are ignored, so a property can be overwritten but not removed here.
     */
    public void setProperty(final String key, final String value) {
        if (key != null && value != null)
        {
            this.properties.put(key, value);
        }
    }
    
    public void onAttach()
    {
    }
    
    public void onDetach()
    {
    }
}
