/*
 * Keeps an ordered list of Validatable items with unique labels, plus one selected item. The list
 * is created on the first add. Adding an item whose label is already listed does nothing when the
 * listed one is ready; otherwise it replaces that one, and the new item goes to the end. Selecting
 * unflags the old selection, flags the new one and adds it.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class SelectableItemList implements ValidatableList {

    private Validatable selected;

    private Vector items;

    public int size() {
        if (getItems() == null)
            return 0;
        else
            return getItems().size();
    }

    public int size15() {
        return size();
    }

    public boolean isEmpty() {
        return !hasItems();
    }

    public int indexOf6(Validatable element) {
        return indexOf(element);
    }

    public boolean hasItems() {
        if ((getItems() != null) && (size() > 0))
            return true;
        else
            return false;
    }

    public int indexOf(Validatable element) {
        if (getItems() == null)
            return -1;
        else
            return getItems().indexOf(element);
    }

    /**
     * The previous selection is unflagged and the new one flagged and added. The new selection
     * must be non-null and a NameHolder2.
     */
    public void setSelected(Validatable selection) {
        if (selected != null)
            ((NameHolder2) selected).setFlagged(false);
        selected = selection;
        ((NameHolder2) selected).setFlagged(true);
        // If a ready item with the same label is already listed, this add is skipped, so
        // getSelected can return an object that is not in the list.
        addItem(selection);
    }

    public Validatable getSelected() {
        return selected;
    }

    public void addItem(Validatable e) {
        if (items == null)
            items = new Vector();
        Validatable prev = findByName(e.getLabel());
        if (prev != null) {
            if (prev.isReady())
                return;
            items.remove(prev);
        }
        items.add(e);
    }

    public Validatable findByName(String nom) {
        if (nom == null) {
            return null;
        }
        Validatable ret = null;
        Validatable arr[] = getElements();
        for (int i = arr.length - 1; (ret == null) && (i >= 0); i--)
            if (arr[i].getLabel().equals(nom))
                ret = arr[i];
        return ret;
    }

    public Validatable getAt(int i) {
        // An index past the end gives null; a negative index still reaches Vector.get and throws.
        if (i < size())
            return (Validatable) getItems().get(i);
        else
            return null;
    }

    public Validatable[] getElements() {
        if (getItems() == null)
            return null;
        else
            return (Validatable[]) getItems().toArray(
                    new Validatable[size()]);
    }

    private Vector getItems() {
        return items;
    }

    public void clear() {
        selected = null;
        if (items != null) {
            // Each item is revalidated before the list is dropped. The next add starts a new list,
            // and the old selection keeps its flag.
            for (Iterator e = items.iterator(); e != null && e.hasNext();)
                ((Validatable) e.next()).revalidate();
            items = null;
        }
    }
}
