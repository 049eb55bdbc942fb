/*
 * Set-like list of SourceProvider objects that keeps insertion order, rejects null and duplicates,
 * and reports whether add or remove changed anything.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ElementList25 implements ItemCollection14 {
    private Vector elements = new Vector();

    public SourceProvider [] toArray() {
        return (SourceProvider[]) elements.toArray(
            new SourceProvider[size()]);
    }

    public void clear() {
        this.elements.clear();
    }

    public boolean add(SourceProvider element) {
        boolean changed = false;
        // Duplicates are detected by equals through Vector.contains, so adding an equal element
        // returns false and leaves the list unchanged.
        if (element != null &&
            !elements.contains(element)) {
            elements.add(element);
            changed = true;
        }
        return changed;
    }

    public boolean remove(SourceProvider element) {
        boolean changed = false;
        if (element != null &&
            elements.contains(element)) {
            elements.remove(element);
            changed = true;
        }
        return changed;
    }

    public SourceProvider get(int index) {
        return (SourceProvider) elements.get(index);
    }

    public int size() {
        return elements.size();
    }

    public Iterator iterator() {
        return elements.iterator();
    }

    public int indexOf(SourceProvider element) {
        return elements.indexOf(element);
    }

    /**
     * Searches from the end, so when several elements share a name the most recently added one is
     * returned; null means no match. Each element's getName() must be non-null, since equals is
     * called on it.
     */
    public SourceProvider findByName(String name) {
        for (int i = size() - 1; i >= 0; i--) {
            if (get(i).getName().equals(name)) {
                return get(i);
            }
        }
        return null;
    }
}
