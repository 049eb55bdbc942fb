/*
 * Ordered list of DiagramItemData that refuses null and duplicate items and records removed items
 * in a separate vector. Items can be swapped up or down, sorted by level with a quicksort, or
 * renumbered so that each item's level equals its position.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class NodeList2 {

    private String title;
    private Vector items = new Vector();
    private Vector removed;
    private String name;
    private int level;
    private int priority;

    /**
     * Null items and items already in the list are skipped; an index outside 0..size makes
     * Vector.insertElementAt throw.
     */
    public void insertItem(DiagramItemData item, int index) {

        if (item != null && !items.contains(item)) items.insertElementAt(item, index);
    }

    public int getPriority() {
        return priority;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    /**
     * Sorts the inclusive range h..l in place by ascending getLevel, and the order among equal
     * levels may change. The middle element is swapped to the end as the pivot. Example: for
     * levels 3,1,2 the pivot 1 moves last, giving 3,2,1. The scans meet at index 0 and the pivot
     * is swapped there, giving 1,2,3, and the right part 2,3 is already in order.
     */
    private void sortRange(Vector v, int h, int l) {
        DiagramItemData data;
        DiagramItemData data2;
        if (h >= l) return;
        // A range of exactly two elements is compared and swapped directly, without partitioning.
        if (h == (l - 1)) {
            if (((DiagramItemData) v.elementAt(h)).getLevel() > ((DiagramItemData) v.elementAt(l)).getLevel()) {
                data2 = (DiagramItemData) v.elementAt(h);
                v.setElementAt(v.elementAt(l), h);
                v.setElementAt(data2, l);
            }
            return;
        }
        int oldh = h;
        int oldl = l;
        int midpt = (h + l) / 2;
        data = (DiagramItemData) v.elementAt(midpt);
        v.setElementAt(v.elementAt(l), midpt);
        v.setElementAt(data, l);
        // Partition the elements.
        while (h < l) {

            for (data2 = (DiagramItemData) v.elementAt(h); data2.getLevel() <= data.getLevel()
                    && h < l; data2 = (DiagramItemData) v.elementAt(h))
                h++;
            for (data2 = (DiagramItemData) v.elementAt(l); data.getLevel() <= data2.getLevel()
                    && h < l; data2 = (DiagramItemData) v.elementAt(l))
                l--;
            if (h < l) {
                data2 = (DiagramItemData) v.elementAt(h);
                v.setElementAt(v.elementAt(l), h);
                v.setElementAt(data2, l);
            }
        }
        v.setElementAt(v.elementAt(l), oldl); // put the pivot in place
        v.setElementAt(data, l);
        sortRange(v, oldh, h - 1);
        sortRange(v, l + 1, oldl);
    }

    public DiagramItemData getItem(int index) {

        try {

            // Any exception, such as an index out of range, yields null instead of propagating.
            return (DiagramItemData) items.elementAt(index);
        } catch (Exception e) {
        }

        return null;
    }

    public void addItem(DiagramItemData data) {

        if (data != null && !items.contains(data)) items.addElement(data);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void moveDown(int index) {

        // The last item, or any index past it, is left where it is.
        if (index >= (items.size() - 1)) return;

        Object object = items.elementAt(index + 1);
        Object object2 = items.elementAt(index);
        items.setElementAt(object2, index + 1);
        items.setElementAt(object, index);
    }

    /**
     * Iterates every item passed to removeItem or matched by removeItemByName, in removal order;
     * nothing shown here clears it.
     */
    public Iterator removedIterator() {
        return removed.iterator();
    }

    public void sort() {

        // An empty list gives the range 0..-1, which sortRange returns from at once.
        sortRange(items, 0, items.size() - 1);
    }

    public NodeList2() {
        removed = new Vector();
        priority = 0;
        level = 0;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String toString() {
        return getName();
    }

    public DiagramItemData findItem(String name) {

        int count = items.size();
        DiagramItemData item = null;

        for (int i = 0; i < count; i++) {

            item = (DiagramItemData) items.elementAt(i);

            if (item.getLabel().equals(name)) return item;
        }

        return null;
    }

    public void removeItemByName(String label) {

        int count = items.size();
        DiagramItemData item = null;

        for (int i = 0; i < count; i++) {

            item = (DiagramItemData) items.elementAt(i);

            // Only the first item with that label is removed and recorded; the break also keeps
            // the loop from reading past the end of the shrunken vector.
            if (item.getLabel().equals(label)) {
                items.remove(item);

                removed.add(item);
                break;
            }
        }
    }

    public void moveUp(int index) {

        if (index <= 0) return;

        Object object = items.elementAt(index - 1);
        Object object2 = items.elementAt(index);
        items.setElementAt(object2, index - 1);
        items.setElementAt(object, index);
    }

    public void removeItem(DiagramItemData data) {

        // data is recorded as removed even when it was not in the list.
        if (data != null) {
            items.remove(data);
            removed.add(data);
        }
    }

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    public void reindex() {

        int count = items.size();

        // Sets the levels to 0..size-1 in the current order, so a later sort keeps this order.
        for (int i = 0; i < count; i++)
            ((DiagramItemData) items.elementAt(i)).setLevel(i);
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int size() {
        return items.size();
    }
}
