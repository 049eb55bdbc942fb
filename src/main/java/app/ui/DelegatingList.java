/*
 * Pairs a collection with a label: size, lookup, add and remove all pass straight to the inner
 * list with no checks of their own, so index ranges, nulls and duplicates follow its rules.
 */
package app.ui;

import java.util.Iterator;

/**
 * Forwards every collection operation to a private ElementList24 created here, and adds a fixed
 * name and description.
 */
public class DelegatingList implements ItemCollection {
    private final ItemCollection delegate;
    private final String name;
    /**
     * Name and description are set once in the constructor and never change; a null is kept and
     * returned as given.
     */
    private final String description;

    public DelegatingList(String name, String description) {
        this.name = name;
        this.description = description;
        this.delegate = new ElementList24();
    }

    public void remove(ModelNode8 child) {
        delegate.remove(child);
    }

    /**
     * An out-of-range index is handled, or thrown, by the inner list.
     */
    public void removeAt(int index) {
        delegate.removeAt(index);
    }

    public Iterator iterator() {
        return delegate.iterator();
    }

    public int size() {
        return delegate.size();
    }

    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    public boolean add(ModelNode8 node) {
        return delegate.add(node);
    }

    public ModelNode8 get(int index) {
        return delegate.get(index);
    }

    public int indexOf(ModelNode8 node) {
        return delegate.indexOf(node);
    }

    public ModelNode8[] toArray() {
        return delegate.toArray();
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
