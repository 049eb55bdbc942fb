/*
 * LinkCollection of ShapeElements held in a Vector, keeping insertion order and refusing nulls and
 * duplicates on add.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

class ShapeList2
    implements LinkCollection
{

    ShapeList2() {

        shapes = new Vector();
    }

    public int indexOfLink(ShapeElement link) {

        return shapes.indexOf(link);
    }

    /**
     * Looks the element up by index and removes its first equal occurrence; an out-of-range index
     * throws from Vector.get.
     */
    public void removeAt(int index) {

        removeLink(getLink(index));
    }

    public ShapeElement getLink(int index) {

        return (ShapeElement) shapes.get(index);
    }

    public Iterator iterator() {

        return shapes.iterator();
    }

    public int size() {

        return shapes.size();
    }

    public boolean isEmpty() {

        return shapes.isEmpty();
    }

    public void removeLink(ShapeElement link) {

        shapes.remove(link);
    }

    public boolean addLink(ShapeElement link) {

        boolean is_effected = false;
        // Returns true only when the link was appended. Example: adding the same shape twice
        // returns true and then false, and size stays 1.
        if (!shapes.contains(link) && link != null) {
            shapes.add(link);
            is_effected = true;
        }
        return is_effected;
    }

    public ShapeElement[] toArray() {

        ShapeElement links[] = new ShapeElement[shapes.size()];
        shapes.toArray(links);
        return links;
    }

    private Vector shapes;
}
