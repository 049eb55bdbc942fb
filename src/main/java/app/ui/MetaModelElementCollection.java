/*
 * Keeps model elements in one ordered list and also in one list per type name, with the same
 * relative order in both, and tells registered listeners about additions and removals. elements is
 * the master Vector, elementsByType maps each type name to its Vector, and elementArray caches
 * toArray until a change clears it. Every mutator updates both lists and then clears the cache, so
 * the three views stay in step.
 */
package app.ui;

import java.util.AbstractList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class MetaModelElementCollection
        implements MetaModelCollection {
    private Vector elements;
    /**
     * Cache of toArray's result, cleared by each change. Callers receive this shared array rather
     * than a copy.
     */
    private ModelElement5 elementArray[];
    /**
     * Null while no listener is registered. addListener creates it, and removeListener sets it
     * back to null when the last listener goes.
     */
    private Vector listeners;
    private Hashtable elementsByType;

    public int indexOfElement(ModelElement5 element) {
        return elements.indexOf(element);
    }

    public void removeListener(ElementListener5 listener) {
        if (listeners != null) {
            listeners.remove(listener);
            if (listeners.isEmpty())
                listeners = null;
        }
    }

    // Moves the elements that are also in the given collection to the end, keeping their order.
    public void moveToEnd(MetaModelCollection collection) {
        // Matches are collected first, in the given collection's order, so the removals below
        // cannot disturb the scan. Example: elements [a,b,c,d] and collection [c,a] end as
        // [b,d,c,a].
        Vector vector = new Vector();
        for (ModelElement5 element : collection.toArray()) {
            if (elements.contains(element))
                vector.add(element);
        }

        int i = vector.size();
        for (int k = 0; k < i; k++) {
            ModelElement5 element = (ModelElement5) vector.get(k);
            elements.remove(element);
            // An element in elements always has a type list, because insertAt creates one when
            // adding, so no create flag is needed here.
            Vector typedList = getTypedList(element.getTypeName(), false);
            typedList.remove(element);
            elements.add(element);
            typedList.add(element);
        }

        elementArray = null;
    }

    public Iterator iterator() {
        return elements.iterator();
    }

    public ModelElement5 getElement(int i) {
        return (ModelElement5) elements.get(i);
    }

    /**
     * With i == -1 the element is appended. Otherwise i indexes elements, and the type-list
     * position is the number of same-type elements before i. Example: [A1,B1,A2] with A3 inserted
     * at 2 gives [A1,B1,A3,A2]; one A element comes before index 2, so the A list becomes
     * [A1,A3,A2]. A null element or one already present returns false.
     */
    public boolean insertAt(ModelElement5 element, int i) {
        boolean added = false;
        if (element != null && !elements.contains(element)) {
            if (i == -1) {
                elements.add(element);
                getOrCreateTypedList(element.getTypeName()).add(element);
            } else {
                elements.add(i, element);
                Vector typedList = getOrCreateTypedList(element.getTypeName());
                int t = 0;
                for (int k = 0; k < i; k++)
                    if (typedList.contains(elements.get(k)))
                        t++;
                typedList.add(t, element);
            }
            int j = listeners == null ? 0 : listeners.size();
            if (j > 0) {
                // Listeners are copied to an array first, so a listener that adds or removes
                // listeners during its callback does not break the loop.
                ElementListener5[] listenerArray = new ElementListener5[j];
                listeners.toArray(listenerArray);
                for (int k = 0; k < j; k++)
                    listenerArray[k].elementAdded(this, element);

            }
            added = true;
        }
        if (added)
            elementArray = null;
        return added;
    }

    /**
     * Returns null, not an empty iterator, for a type that never had an element.
     */
    public Iterator iteratorFor(String s) {
        Iterator iterator = null;
        AbstractList list = getTypedList(s, false);
        if (list != null)
            iterator = list.iterator();
        return iterator;
    }

    public boolean addElement(ModelElement5 element) {
        return insertAt(element, -1);
    }

    /**
     * i indexes the type's own list, not elements. An unknown type gives null, and an out-of-range
     * i throws from Vector.get.
     */
    public ModelElement5 getElementAt(String s, int i) {
        ModelElement5 element = null;
        Vector vector = getTypedList(s, false);
        if (vector != null)
            element = (ModelElement5) vector.get(i);
        return element;
    }

    public boolean isTypeEmpty(String s) {
        return countOfType(s) == 0;
    }

    /**
     * Null listeners and listeners already registered are ignored.
     */
    public void addListener(ElementListener5 listener) {
        if (listener != null)
            if (listeners == null) {
                listeners = new Vector();
                listeners.add(listener);
            } else if (!listeners.contains(listener))
                listeners.add(listener);
    }

    /**
     * s is a type name and s1 is the name sought. Only elements of that type are scanned, and a
     * null s1 gives null.
     */
    public ModelElement5 findByPair(String s, String s1) {
        ModelElement5 element = null;
        if (s1 != null) {
            int i = countOfType(s);
            // Stops at the first name match.
            for (int j = 0; element == null && j < i; j++) {
                ModelElement5 candidate = getElementAt(s, j);
                if (s1.equals(candidate.getName()))
                    element = candidate;
            }

        }
        return element;
    }

    /**
     * An element that is not present is ignored, and no event is sent for it.
     */
    public void removeElement(ModelElement5 element) {
        boolean removed = false;
        if (indexOfElement(element) >= 0) {
            elements.remove(element);
            getTypedList(element.getTypeName(), false).remove(element);
            removed = true;
            int i = listeners == null ? 0 : listeners.size();
            if (i > 0) {
                ElementListener5[] listenerArray = new ElementListener5[i];
                listeners.toArray(listenerArray);
                for (int j = 0; j < i; j++)
                    listenerArray[j].elementRemoved(this, element);

            }
        }
        if (removed)
            elementArray = null;
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Scans every element by identifier through toArray, so this call also fills the cache.
     */
    public ModelElement5 findElement(String s) {
        ModelElement5 element = null;
        if (s != null) {
            ModelElement5[] all = toArray();
            int i = all.length;
            for (int j = 0; element == null && j < i; j++) {
                ModelElement5 candidate = all[j];
                if (s.equals(candidate.getIdentifier()))
                    element = candidate;
            }

        }
        return element;
    }

    public int size() {
        return elements.size();
    }

    private Vector getTypedList(String s, boolean create) {
        Vector vector = (Vector) elementsByType.get(s);
        if (vector == null && create) {
            vector = new Vector();
            elementsByType.put(s, vector);
        }
        return vector;
    }

    private Vector getOrCreateTypedList(String s) {
        return getTypedList(s, true);
    }

    public int countOfType(String s) {
        int i = 0;
        Vector vector = getTypedList(s, false);
        if (vector != null)
            i = vector.size();
        return i;
    }

    public void removeAt(int i) {
        removeElement(getElement(i));
    }

    public ModelElement5[] toArray() {
        if (elementArray == null) {
            elementArray = new ModelElement5[elements.size()];
            elements.toArray(elementArray);
        }
        return elementArray;
    }

    /**
     * True exactly when the collection holds no elements.
     */
    public boolean isLoaded() {
        return isEmpty();
    }

    /**
     * Returns the number of elements of the type, not a position.
     */
    public int indexOfName(String type) {
        return countOfType(type);
    }

    public boolean add(ModelElement5 element) {
        return addElement(element);
    }

    public void remove2(ModelElement5 element) {
        removeElement(element);
    }

    public boolean contains(String type) {
        return !isTypeEmpty(type);
    }

    /**
     * Reorders through moveToEnd, so elements of the other collection that are not already here
     * are not added.
     */
    public void copyFrom(MetaModelCollection collection) {
        moveToEnd(collection);
    }

    /**
     * listeners stays null until the first addListener.
     */
    public MetaModelElementCollection() {
        elements = new Vector();
        elementsByType = new Hashtable();
    }
}
