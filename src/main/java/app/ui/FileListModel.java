/*
 * Keeps FileNode2 entries in a visible vector that backs a Swing list, plus an inactive vector for
 * entries taken off the list. Each change fires the matching AbstractListModel event so attached
 * lists repaint. getSize and getElementAt read only the visible vector. Moves swap neighbouring
 * entries in place, and clear replaces both vectors.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractListModel;

public class FileListModel extends AbstractListModel implements CountedStore {
    /**
     * Lets callers request a repaint of rows lower through upper after an entry has changed in
     * place.
     */
    public void refreshRange(int lower, int upper) {
        fireContentsChanged(this, lower, upper);
    }

    public Object getElementAt(int index) {
        return items.elementAt(index);
    }

    public Iterator elementIterator() {
        return items.iterator();
    }

    /**
     * Visible entries, in display order.
     */
    private Vector items;

    /**
     * Entries removed by deactivate; they are not shown in the list but can still be reached
     * through inactiveIterator until clear.
     */
    private Vector inactiveItems;

    public FileListModel() {
        items = new Vector();
        inactiveItems = new Vector();
    }

    /**
     * Moves the node from the visible list to the inactive list.
     */
   public void deactivate(FileNode2 node) {
        if (node == null) {
            return;
        }
        // The index is taken before removal so that the removed-interval event names the row the
        // node occupied.
        int index = items.indexOf(node);
        items.remove(node);
        inactiveItems.add(node);
        fireIntervalRemoved(this, index, index);
    }

    public Iterator inactiveIterator() {
        return inactiveItems.iterator();
    }

    public int getSize() {
        return items.size();
    }

    public void moveDown(int index) {
        // The last row has no row below it; with 5 entries, only indexes 0 to 3 can move down.
        if (index > items.size() - 2) {
            return;
        }
        Object next = items.elementAt(index + 1);

        Object current = items.elementAt(index);
        items.set(index + 1, current);
        items.set(index, next);
        fireContentsChanged(this, index, index + 1);
    }

    public FileNode2 addFile(String filename) {
        FileNode2 item = new FileNode2(new File(filename));
        items.add(item);
        int index = items.size();
        fireIntervalAdded(this, index, index);
        return item;
    }

    public void moveUp(int index) {
        // Row 0 has nothing above it, so the call does nothing.
        if (index < 1) {
            return;
        }
        Object previous = items.elementAt(index - 1);

        Object current = items.elementAt(index);
        items.set(index - 1, current);
        items.set(index, previous);
        fireContentsChanged(this, index - 1, index);
    }

    public void add(FileNode2 item) {
        items.add(item);
        int index = items.size();
        fireIntervalAdded(this, index, index);
    }

    public void insertFile(String filename, int index) {
        FileNode2 item = new FileNode2(new File(filename));
        // insertElementAt shifts later entries down by one; index must lie between 0 and size
        // inclusive.
        items.insertElementAt(item, index);
        fireIntervalAdded(this, index, index);
    }

    public void insert(FileNode2 item, int index) {
        items.insertElementAt(item, index);
        fireIntervalAdded(this, index, index);
    }

    public void clear() {
        int index = items.size();
        // New vectors are created instead of emptying the old ones, so iterators obtained earlier
        // still walk the old contents.
        items = new Vector();
        inactiveItems = new Vector();
        fireIntervalRemoved(this, 0, index);
    }
}
