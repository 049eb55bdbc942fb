package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ElementCollection7 implements ItemList4 {

    /**
     * Backed by a Vector, so each single call is synchronized.
     */
    private Vector elements = new Vector();

    public void add(PointFilter quid) {
        elements.add(quid);
    }

    public int indexOf(PointFilter shape) {
        return elements.indexOf(shape);
    }

    public Iterator iterator() {
        return elements.iterator();
    }

    public PointFilter get(int i) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0..size()-1.
        return (PointFilter) elements.get(i);
    }

    public int size() {
        return elements.size();
    }

    public PointFilter[] toArray() {
        // Returns a new array sized to the current element count.
        PointFilter[] ss = new PointFilter[elements.size()];
        elements.toArray(ss);
        return ss;
    }
}
