package app.ui;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

/**
 *     ComponentList is a simple Vector-based collection of ModelNode4
 *         with additional methods for searching the collection by name or id.
 */
public class ComponentList implements ItemCollection32 {
    /** Stored items
     */
    private Vector items = new Vector();

    /** Empty the contents of the represented collection
     */
    public void clear() {
        items.removeAllElements();
    }

    /** Find component by name
    @param classid ID to search for
    @return matching component
     */
    public ModelNode4 findByName(String classid) {
        // Searches from the end, so when several items match, the one with the highest index wins.
        for (int i = items.size() - 1; i >= 0; --i) {
            ModelNode4 v = (ModelNode4) items.get(i);
            if (v != null) {
                String stereotype = v.getStereotype();
                if (stereotype != null && stereotype.equals(classid)) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
    Sort the elements within the collection.
    @param c comparator definition
     */
    public void sort(Comparator c) {
        // toArray returns null when the collection is empty, so an empty collection is left
        // untouched. The comparator receives ModelNode4 items.
        ModelNode4[] sort_list = toArray();
        if (sort_list != null) {
            Arrays.sort(sort_list, c);
            items.removeAllElements();
            for (int i = 0, count = sort_list.length; i < count; i++) {
                items.add(sort_list[i]);
            }
        }
    }

    /** Find item in collection by name.
    @param key component name to be searched for
    @return the item having the matching name
     */
    public ModelNode4 findByKey(String key) {
        // A null key returns null without scanning. The search runs from the end, so the match
        // with the highest index wins.
        if (key != null) {
            for (int i = items.size() - 1; i >= 0; --i) {
                ModelNode4 v = (ModelNode4) items.get(i);
                if (v != null) {
                    String label = v.getLabel();
                    if (label != null && label.equals(key)) {
                        return v;
                    }
                }
            }
        }
        return null;
    }

    /**
    Create a typed array containing the members of the collection,
    or null when the collection is empty.
     */
    public ModelNode4[] toArray() {
        int count = items.size();
        if (count > 0) {
            ModelNode4[] im = new ModelNode4[count];
            for (int i = 0; i < count; i++) {
                im[i] = (ModelNode4) items.get(i);
            }
            return im;
        }
        return null;
    }

    /**
     * Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size()-1.
     */
    public ModelNode4 lookupAt(int atIndex) {
        return (ModelNode4) items.get(atIndex);
    }

    /** Returns the number of items stored within the collection
     */
    public int size() {
        return items.size();
    }

    /** Remove the specified item.
            @param value item to remove
     */
    public boolean remove(ModelNode4 value) {
        // Removes only the first equal occurrence and returns false when the item is absent.
        return items.remove(value);
    }

    /** Add the specified item to the collection.
    @param item item to add
     */
    public boolean add(ModelNode4 item) {
        return items.add(item);
    }

    /** Remove and return the item located at the specified index.
    @param index index of item to remove.  Index starts at 0.
    @exception IndexOutOfBoundsException invalid index
     */
    public ModelNode4 itemAt(int index) {
        return (ModelNode4) items.remove(index);
    }
}
