/*
 * Swing list model backed by a Vector of file nodes; it fires an added or removed event for the
 * exact index whenever an item is appended or removed.
 */
package app.ui;

import java.util.Vector;

import javax.swing.AbstractListModel;

public class ItemListModel extends AbstractListModel {
    public ItemListModel() {
        items = new Vector();
    }

    public int getSize() {
        return items.size();
    }

    public Object getElementAt(int i) {
        return items.elementAt(i);
    }

    public void addItem(FileNode2 fileNode2) {
        items.addElement(fileNode2);
        fireIntervalAdded(this, items.size() - 1, items.size() - 1);
    }

    public void removeItem(FileNode2 fileNode2) {
        int i = items.indexOf(fileNode2);
        // Items not in the list are ignored and fire no event; the index is read before removal so
        // the event names the slot the item held.
        if (i >= 0) {
            items.remove(fileNode2);
            fireIntervalRemoved(this, i, i);
        }
    }

    private Vector items;
}
