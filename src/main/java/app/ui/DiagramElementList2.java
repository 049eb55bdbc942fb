/*
 * Keeps diagram elements in insertion order in a Vector with no nulls and no duplicates, and
 * offers typed views of them. getLinks, findByName and getChildren each copy the list into an
 * array, collect the matching entries, and return a new array. When nothing matches they return
 * null instead of an empty array, so callers must check for null.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

class DiagramElementList2 implements ElementContainer2 {

    /**
     * Holds only DiagramElement5 instances, because add is the only way in and it takes that type.
     */
    private Vector elements =
        new Vector();

    DiagramElementList2() {}

    /**
     * Vector.get throws ArrayIndexOutOfBoundsException when position is negative or not below
     * size3().
     */
    public DiagramElement5 getElement(int position) {
        return (DiagramElement5) elements.
            get(position);
    }

    public DiagramElement5[] toArray3() {
        DiagramElement5[] result =
            new
            DiagramElement5[
            size3()];
        // The array is sized to the exact list size, so Vector.toArray fills it in place. An empty
        // list therefore gives an empty array, never null.
        elements.toArray(result);
        return result;
    }

    public void remove(DiagramElement5 element) {
        elements.remove(element);
    }

    public int indexOf(DiagramElement5 item) {
        return elements.indexOf(item);
    }

    /**
     * Removes by value. That is always the entry at position, because duplicates are never stored.
     */
    public void removeAt2(int position) {
        remove(getElement(position));
    }

    public Connector2[] getLinks() {
        Connector2[] links =
            null;
        DiagramElement5[] all =
            toArray3();
        if (all != null) {
            Vector matches =
                new Vector();
            int index =
                0;
            while (index < all.length) {
                DiagramElement5 current =
                    all[index];
                if (current instanceof
                    Connector2) {
                    matches.add(
                        current);
                }
                index++;
            }
            int count =
                matches.size();
            if (count >
                0) {
                links =
                    new
                    Connector2[
                    count];
                matches.toArray(links);
            }
        }
        return links;
    }

    public boolean isEmpty3() {
        return elements.isEmpty();
    }

    public int size3() {
        return elements.size();
    }

    /**
     * Matching is exact and case-sensitive. A null name, or no match, returns null. An element
     * whose getNameValue is null never matches.
     */
    public DiagramElement5[] findByName(String shapeName) {
        DiagramElement5[] found =
            null;
        if (shapeName !=
            null) {
            DiagramElement5[] all =
                toArray3();
            if (all != null) {
                Vector matches =
                    new Vector();
                int index =
                    0;
                while (index < all.length) {
                    DiagramElement5 current =
                        all[index];
                    if (shapeName.equals(current.getNameValue())) {
                        matches.add(
                            current);
                    }
                    index++;
                }
                int count =
                    matches.size();
                if (count >
                    0) {
                    found =
                        new
                        DiagramElement5[
                        count];
                    matches.toArray(found);
                }
            }
        }
        return found;
    }

    public boolean add(DiagramElement5 element) {
        boolean added =
            false;
         // contains compares with equals, so an element equal to one already stored is rejected.
         // Returns false for a null or duplicate element.
         if (!elements.contains(element) && element !=
            null) {
            elements.add(
                element);
            added =
                true;
        } return added;
    }

    /**
     * Returns an iterator over the live Vector. Changing this list during iteration makes the
     * iterator throw ConcurrentModificationException.
     */
    public Iterator iterator3() {
        return elements.iterator();
    }

    public ShapeElement[] getChildren() {
        ShapeElement[] shapes =
            null;
        DiagramElement5[] all =
            toArray3();
        if (all != null) {
            Vector matches =
                new Vector();
            int i =
                0;
            while (i < all.length) {
                DiagramElement5 current =
                    all[i];
                if (current instanceof
                    ShapeElement) {
                    matches.add(
                        current);
                }
                i++;
            }
            int k =
                matches.size();
            if (k >
                0) {
                shapes =
                    new
                    ShapeElement[
                    k];
                matches.toArray(shapes);
            }
        }
        return shapes;
    }

}
