/*
 * A named list that forwards every list operation to a replaceable ElementList16 delegate and also
 * stores a default item that none of the list operations read. Each constructor ends in the
 * two-argument one, so forwarding works right away. setDelegate swaps the backing list, and a null
 * delegate makes every forwarding call throw a NullPointerException.
 */
package app.ui;

import java.util.Iterator;

public class DelegatingNodeList extends NamedObject implements ElementList16 {

    private NestedModelElement defaultItem;

    /** delegate list */
    private ElementList16 delegate;

    public void addElement(DelegatingElementList element) {
        // Appends by writing at index size(), so it relies on the delegate's setElement accepting
        // the index one past the end.
        setElement(size(), element);
    }
    public int indexOf(DelegatingElementList element) {
        return getDelegate().indexOf(element);
    }
    /**
     * Every forwarding method reads the delegate through this getter.
     */
    public ElementList16 getDelegate() {
        return delegate;
    }
    public DelegatingElementList getElement(int i) {
        return getDelegate().getElement(i);
    }
    public Iterator iterator() {
        return getDelegate().iterator();
    }
    public void clear() {
        getDelegate().clear();
    }
    public DelegatingElementList removeElement(DelegatingElementList element) {
        return getDelegate().removeElement(element);
    }
    public void setElement(int i, DelegatingElementList element) {
        getDelegate().setElement(i, element);
    }

    /**
     * Sets the internal list.
     *
     * @param aList
     */
    public void setDelegate(ElementList16 aList) {
        delegate = aList;
    }
    /**
     * Passes a null default item and, through the next constructor, a null name.
     */
    public DelegatingNodeList() { this(null); }

    /**
     * sets the default item.
     *
     * @param aDefault
     */
    public void setDefaultItem(NestedModelElement aDefault) {
        defaultItem = aDefault;
    }
    public DelegatingNodeList(NestedModelElement defaultItem) { this(defaultItem, null); }
    public int size() {
        return getDelegate().size();
    }
    public DelegatingElementList elementAt(int i) {
        return getDelegate().elementAt(i);
    }
    public NestedModelElement getDefaultItem() {
        return defaultItem;
    }
    public void insertElement(int i, DelegatingElementList element) {
        getDelegate().insertElement(i, element);
    }
    public DelegatingElementList[] toArray() {
        return getDelegate().toArray();
    }

    public DelegatingNodeList(NestedModelElement defaultItem, String aName) {
        super(aName);
        this.setDefaultItem(defaultItem);
        // Always installs an ElementList41, so the forwarding methods have a delegate
        // until setDelegate replaces it.
        setDelegate(new ElementList41());
    }
}
