/*
 * List of PointAware items kept in a Vector, in insertion order, with duplicates allowed. get
 * casts each stored item back to PointAware, and toArray copies into a new array of exactly the
 * current size.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ElementCollection7 implements ItemList4 {

    private Vector elements = new Vector();

    public void add(PointAware quid) {
        elements.add(quid);
    }

    public int indexOf(PointAware shape) {
        return elements.indexOf(shape);
    }

    public Iterator iterator() {
        return elements.iterator();
    }

    public PointAware get(int i) {
        return (PointAware) elements.get(i);
    }

    public int size() {
        return elements.size();
    }

    public PointAware[] toArray() {
        PointAware[] ss = new PointAware[elements.size()];
        elements.toArray(ss);
        return ss;
    }
}
