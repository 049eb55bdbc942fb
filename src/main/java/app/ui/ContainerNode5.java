/*
 * A tree node that keeps its children in a CardModelImpl and forwards the list calls to it, with
 * tree rules on top. Adding or inserting a child copies this node's visibility to it. Visibility
 * and expansion spread downward, and the visibility, display and label queries are computed from
 * the children. Each colour getter returns ElementStyle2.DEFAULT_COLOR while its field is unset.
 */
package app.ui;

import java.awt.Color;
import java.util.Iterator;
import java.util.Vector;

/**
 * A model node that holds child nodes and delegates its list operations
 * to an inner node list.
 */
public class ContainerNode5 extends ModelNode6 implements ElementList31 {

    /**
     * The fill colour for this node.
     */
    private Color fillColor;


    /**
     * The text colour for this node.
     */
    private Color textColor;

    /**
     * Null until set; getBorderColor then returns the default colour.
     */
    private Color borderColor;


    private int level;


    public ContainerNode5(String label, int type, boolean b, ContainerNode5 parent,
                           String btext) {
        super(label, type, b, true, parent, btext);
    }

    /**
     * The child nodes.
     */
    private ElementList31 delegate = new CardModelImpl();

    /**
     * The order of this node.
     */
    private int order;
    /**
     * The offset of this node.
     */
    private int offset;


    /**
     * This node and every direct child take the same expanded state.
     */
    public void setExpanded(boolean expanded) {
        // Only direct children are set here; deeper levels are reached only when a child's own
        // setExpanded passes the value on, as this override does for nested containers.
        super.setExpanded(expanded);
        for (int i = this.size() - 1; i >= 0; i--) {
            ModelNode6 sub = this.getAt(i);
            sub.setExpanded(expanded);
        }
    }

    public void removeElement(ModelNode6 element) {
        delegate.removeElement(element);
    }


    /**
     * The spacing between elements.
     */
    private int spacing;

    /**
     * The highlight colour; the default colour is used while unset.
     */
    private Color highlightColor;


    public Color getHighlightColor() {
        if (highlightColor == null) {
            return ElementStyle2.DEFAULT_COLOR;
        } else {
            return highlightColor;
        }
    }

    public void removeAt(int index) {
        // Removal by index goes straight to the list; the removed child keeps whatever visibility
        // it had.
        delegate.removeAt(index);
    }

    /**
     * The removed element takes this node's own visibility, the same rule insertAt applies. A null
     * element is still passed to the list.
     */
    public void add(ModelNode6 element) {
        // The list receives the node first; the node then takes this node's isVisibleSelf value,
        // which a child container spreads to its own children through setVisibleSelf.
        delegate.add(element);
        if (element != null) element.setVisibleSelf(this.isVisibleSelf());
    }

    /**
     * True as soon as any child is effectively visible. A node with no children is false whatever
     * its own flag.
     */
    public boolean isEffectivelyVisible() {
        // Scans children from the last; a child container answers from its own children, so a
        // container whose only child is an empty container is false.
        boolean isDisplayed = false;
        ModelNode6[] elements = toArray();
        for (int i = elements.length - 1; i >= 0; i--) {
            ModelNode6 element = elements[i];
            if (element.isEffectivelyVisible()) {
                isDisplayed = true;
                break;
            }
        }
        return isDisplayed;
    }


    public void setLevel(int level) {
        // Stored as given, like order, offset and spacing; this class neither checks nor uses any
        // of them.
        this.level = level;
    }

    public int getLevel() {
        return this.level;
    }


    public void setBorderColor(Color color) {
        // Passing null restores the fallback to the default colour, as with the other colour
        // setters.
        this.borderColor = color;
    }

    /**
     * Collects labels from this node and its descendants without duplicates, comparing with
     * equals. Each child's labels go to the front, keeping their order. With own label L, child 1
     * giving [a, b] and child 2 giving [c, d], the result is [c, d, a, b, L]. A repeated label
     * keeps its first position.
     */
    protected String[] listLabels() {
        Vector list = new Vector();
        // Only a custom node contributes its own label; a non-custom node returns only what its
        // children give.
        if (this.isCustom()) list.add(getLabel());
        ModelNode6[] elements = toArray();
        for (ModelNode6 element : elements) {
            String[] usedIn = element.listLabels();
            // Walking the child's array backwards while inserting at index 0 keeps that child's
            // labels in their original order at the front.
            for (int i = usedIn.length - 1; i >= 0; i--) {
                // indexOf uses equals, and the own label was added first, so a child label equal
                // to it is dropped.
                if (list.indexOf(usedIn[i]) == -1) {
                    list.add(0, usedIn[i]);
                }
            }
        }
        // An empty result is a zero-length array, never null.
        return (String[]) list.toArray(new String[list.size()]);
    }


    /**
     * Children receive the same flag. Through their own overrides, it reaches every descendant.
     */
    protected void setVisibleSelf(boolean visibleSelf) {
        super.setVisibleSelf(visibleSelf);
        // Field initializers run only after the super constructor returns. A call made from there
        // finds delegate still null and must skip the children.
        if (this.delegate != null) {
            ModelNode6[] elements = toArray();
            for (int i = elements.length - 1; i >= 0; i--) {
                ModelNode6 element = elements[i];
                element.setVisibleSelf(visibleSelf);
            }
        }

    }


    public Iterator iterator() {
        return delegate.iterator();
    }


    public int size() {
        int result = 0;
        result = delegate.size();
        return result;
    }

    public void clear() {
        delegate.clear();
    }


    /**
     * Passing null makes the getter fall back to the default colour again.
     */
    public void setHighlightColor(Color highlightColor) {
        this.highlightColor = highlightColor;
    }

    public int getOffset() {
        return this.offset;
    }


    /**
     * Returns the border colour, or the default colour if unset.
     */
    public Color getBorderColor() {
        if (borderColor == null) {
            return ElementStyle2.DEFAULT_COLOR;
        } else {
            return borderColor;
        }
    }


    /**
     * Returns the element at the selected index.
     *
     * @param index integer index (0..N)
     * @return the node model at the selected index.
     */
    public ModelNode6 getAt(int index) {
        return delegate.getAt(index);
    }


    public ModelNode6 findByName(String bname, int type) {
        return delegate.findByName(bname, type);
    }


    public int getOrder() {
        return this.order;
    }


    public Color getTextColor() {
        // An unset text colour falls back to the same DEFAULT_COLOR as fill, border and highlight,
        // so none of the four getters can tell an unset colour from one set to that default.
        if (textColor == null) {
            return ElementStyle2.DEFAULT_COLOR;
        } else {
            return textColor;
        }
    }

    public int indexOf(ModelNode6 node) {
        return delegate.indexOf(node);
    }

    public ModelNode6[] toArray() {
        return delegate.toArray();
    }


    public void setOffset(int offset) {
        this.offset = offset;

    }


    /**
     * Returns the fill colour, or the default colour if unset.
     *
     * @return the fill colour for this node.
     */

    public Color getFillColor() {
        if (fillColor == null) {
            return ElementStyle2.DEFAULT_COLOR;
        } else {
            return fillColor;
        }
    }

    /**
     * Same ordering and duplicate rule as listLabels, but using base names. This node's own name
     * ends up last.
     */
    protected String[] listOwnNames() {
        Vector list = new Vector();
        // getBaseName takes the place of getLabel: own name N with children giving [a] and then
        // [b] yields [b, a, N].
        if (this.isCustom()) list.add(getBaseName());
        ModelNode6[] elements = toArray();
        for (ModelNode6 element : elements) {
            String[] names = element.listOwnNames();
            for (int j = names.length - 1; j >= 0; j--) {
                if (list.indexOf(names[j]) == -1) {
                    list.add(0, names[j]);
                }
            }
        }
        return (String[]) list.toArray(new String[list.size()]);
    }


    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }


    public void setFillColor(Color fillColor) {
        this.fillColor = fillColor;
    }

    public int getSpacing() {
        return this.spacing;
    }

    /**
     * True if any direct child reports a named child. An empty node is false.
     */
    public boolean isDisplayed() {
        // Stops at the first child whose hasNamedChild is true; only direct children are asked,
        // and this class does not override hasNamedChild.
        boolean result = false;
        ModelNode6[] nodes = toArray();
        for (int i = nodes.length - 1; i >= 0; i--) {
            ModelNode6 node = nodes[i];
            if (node.hasNamedChild()) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Sets the order of this element.
     *
     * @param order integer order.
     */

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Sets the text colour for this node.
     *
     * @param textColor The  text Colour to set.
     */
    public void setTextColor(Color textColor) {
        this.textColor = textColor;
    }

    /**
     * The inserted child takes this node's current visibility. A null is still handed to the list.
     */
    public void insertAt(int index, ModelNode6 toInsert) {
        // The node goes in before its visibility is set, as in add; a nested container passes the
        // value on to all its descendants.
        delegate.insertAt(index, toInsert);
        if (toInsert != null) toInsert.setVisibleSelf(this.isVisibleSelf());
    }


    /**
     * With a template, the template receives the change and this node's flag is not set here.
     */
    public void propagateVisibility(boolean bval) {
        if (hasTemplate()) {
            ModelNode6 master = getTemplate();
            // If the template is itself a ContainerNode5 with a template, the call moves on again,
            // following the chain to a node without one.
            master.propagateVisibility(bval);
        } else {
            // Without a template, setVisibleSelf sets this node and spreads the flag to every
            // descendant.
            setVisibleSelf(bval);
        }
    }
}
