/*
 * Wraps a MetaModelElementCollection created per instance, so each wrapper has its own contents,
 * and exposes it only through the MetaModelCollection interface. Callers never get the inner
 * collection itself, so it can be changed only through these methods.
 */
package app.ui;

import java.util.Iterator;

/**
 * Every MetaModelCollection call is forwarded unchanged to one private collection. All results,
 * events and side effects therefore come from that collection.
 */
public class DelegatingModelList implements MetaModelCollection {
    /**
     * Created with this object and never replaced, so this wrapper holds no state of its own.
     */
    private MetaModelCollection delegate = new MetaModelElementCollection();

    public Iterator iteratorFor(String key) {
        return delegate.iteratorFor(key);
    }

    public boolean add(ModelElement5 element) {
        return delegate.add(element);
    }

    /**
     * Index bounds are left to the inner collection; this wrapper checks nothing.
     */
    public boolean insertAt(ModelElement5 model, int index) {
        return delegate.insertAt(model,index);
    }

    public void copyFrom(MetaModelCollection cache) {
        delegate.copyFrom(cache);
    }

    public boolean isLoaded() {
        return delegate.isLoaded();
    }

    /**
     * Listeners are registered on the inner collection, which is reachable only through this
     * wrapper, so removeListener must be called on this same wrapper to undo the registration.
     */
    public void addListener(ElementListener5 storage) {
        delegate.addListener(storage);
    }

    public boolean contains(String key) {
        return delegate.contains(key);
    }

    public int indexOfName(String name) {
        return delegate.indexOfName(name);
    }

    public void removeAt(int row) {
        delegate.removeAt(row);
    }

    public Iterator iterator() {
        return delegate.iterator();
    }

    public ModelElement5 getElementAt(String key, int index) {
        return delegate.getElementAt(key,index);
    }

    /**
     * The arguments keep their order, suffix then prefix, with no swap or check here.
     */
    public ModelElement5 findByPair(String suffix, String prefix) {
        return delegate.findByPair(suffix,prefix);
    }

    public void removeListener(ElementListener5 storage) {
        delegate.removeListener(storage);
    }

    public int size() {
        return delegate.size();
    }

    public ModelElement5 getElement(int index) {
        return delegate.getElement(index);
    }

    public ModelElement5 findElement(String name) {
        return delegate.findElement(name);
    }

    public ModelElement5[] toArray() {
        return delegate.toArray();
    }

    public int indexOfElement(ModelElement5 element) {
        return delegate.indexOfElement(element);
    }

    /**
     * Unlike add, this reports nothing; call indexOfElement first if the caller needs to know
     * whether the element was present.
     */
    public void remove2(ModelElement5 element) {
        delegate.remove2(element);
    }
}
