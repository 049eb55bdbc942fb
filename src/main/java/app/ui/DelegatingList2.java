/*
 * Implements PointList5 by forwarding each method to an inner ItemVectorCollection, so every
 * result, including failures on bad indexes, is whatever that collection produces.
 */
package app.ui;

import java.util.Iterator;

public class DelegatingList2 implements PointList5 {
    public DelegatingList2() {
    }

    public int indexOf(NameHolder4 item) {
        return delegate.indexOf(item);
    }

    public boolean add(NameHolder4 item) {
        return delegate.add(item);
    }

    public Iterator iterator() {
        return delegate.iterator();
    }

    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    public void remove(NameHolder4 item) {
        delegate.remove(item);
    }

    public NameHolder4 get(int index) {
        return delegate.get(index);
    }

    public NameHolder4[] toArray() {
        return delegate.toArray();
    }

    public int size() {
        return delegate.size();
    }

    public void removeAt(int index) {
        delegate.removeAt(index);
    }

    /**
     * Created with the object and never reassigned in this class, so all list state lives in this
     * delegate.
     */
    private PointList5 delegate = new ItemVectorCollection();
}
