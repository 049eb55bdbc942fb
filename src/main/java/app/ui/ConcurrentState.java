/*
 * Keeps a state's regions in a delegate list and forwards each list call to it. Reads pass
 * straight through, while add, remove and removeAt also fire a generic change notice plus a named
 * REGION_ADDED or REGION_REMOVED notice.
 */
package app.ui;

import java.util.Iterator;

/**
 * State whose regions live in an ElementList29 delegate. Mutations are bracketed by notifyChanged()
 * and notifyChanged(String).
 */
public class ConcurrentState extends StateElement implements ItemCollection16 {
    private ItemCollection16 delegate;
    public static final String REGION_REMOVED = "regionRemoved";
    public static final String REGION_ADDED = "regionAdded";

    public int indexOf(ValueHolder4 valueHolder4) {
        return delegate.indexOf(valueHolder4);
    }

    public ValueHolder4 get(int i) {
        return delegate.get(i);
    }

    public ValueHolder4[] toArray() {
        return delegate.toArray();
    }

    public boolean add(ValueHolder4 valueHolder4) {
        // The notices fire only when the delegate reports that the add took effect, and both fire
        // after the item is already in the list.
        boolean result = delegate.add(valueHolder4);
        if (result) {
            notifyChanged();
            notifyChanged("regionAdded");
        }
        return result;
    }

    public int size() {
        return delegate.size();
    }

    /**
     * notifyChanged() runs before the mutation and notifyChanged(String) after it, so listeners see the updated
     * list.
     */
    public void removeAt(int index) {
        notifyChanged();
        delegate.removeAt(index);
        notifyChanged("regionRemoved");
    }

    public Iterator iterator() {
        return delegate.iterator();
    }

    public DiagramElement5 copyElement() {
        // The copy starts with its own new delegate from the constructor, not this state's region
        // list.
        ConcurrentState state = new ConcurrentState();
        copyValuesTo(state);
        return state;
    }

    public ConcurrentState() {
        super("ConcurrentState");
        // The delegate is created here, so every forwarding method can rely on it being non-null.
        delegate = new ElementList29();
    }

    public void remove(ValueHolder4 valueHolder4) {
        // Both notices fire whether or not the item was in the list, because the delegate's remove
        // reports nothing back.
        notifyChanged();
        delegate.remove(valueHolder4);
        notifyChanged("regionRemoved");
    }

    public boolean isEmpty() {
        return delegate.isEmpty();
    }
}
