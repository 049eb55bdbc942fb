/*
 * Keeps an ordered list of TextProperty items with unique text, plus a list-level modified flag.
 * add rejects both the same object and any item whose text is already present, and add and remove
 * set the flag. isModified is also true when any item is dirty. The move methods reorder by
 * removing and reinserting, which marks the list modified.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class NamedItemList2 {
    private boolean modified = false;
    private final Vector items = new Vector();

    public TextProperty findByName(String name) {
        for (Iterator iter = iterator(); iter.hasNext(); ) {
            TextProperty temp = (TextProperty) iter.next();
            // Every stored item must have non-null text, or equals throws NullPointerException; a
            // null name simply matches nothing.
            if (temp.getText().equals(name)) {
                return temp;
            }
        }
        return null;
    }

    /**
     * idx counts positions after removal. For example, moving a to 2 in [a,b,c,d] removes it to
     * give [b,c,d], then inserts to give [b,c,a,d]. An idx past the shortened size makes
     * insertElementAt throw.
     */
    public boolean moveTo(TextProperty th, int idx) {
        int ix = indexOf(th);
        if (ix >= 0 && idx >= 0 && ix != idx) {
            remove(th);
            items().insertElementAt(th, idx);
            return true;
        }
        return false;
    }

    public boolean isModified() {
        if (modified) {
            return modified;
        }
        for (Iterator iter = iterator(); iter.hasNext(); ) {
            if (((TextProperty) iter.next()).isDirty()) {
                return true;
            }
        }
        return false;
    }

    public TextProperty[] toArray() {
        return (TextProperty[]) items().toArray(new TextProperty[size()]);
    }

    public void addAll(NamedItemList2 other) {
        for (Iterator iter = other.iterator(); iter.hasNext(); ) {
            TextProperty item = (TextProperty) iter.next();
            add(item);
        }
    }

    public boolean remove(TextProperty th) {
        if (!items().contains(th)) {
            return false;
        }
        boolean retVal = items().remove(th);
        if (retVal) modified = true;
        return retVal;
    }

    /**
     * Only a present item that is not last moves; e.g. b in [a,b,c] becomes [a,c] then [a,c,b].
     */
    public void moveDown(TextProperty th) {
        int ix = indexOf(th);
        if (ix > -1 && ix < size() - 1) {
            remove(th);
            items().insertElementAt(th, ix + 1);
        }
    }

    /**
     * An item not in the list has index -1, so this returns true whenever the list is not empty.
     */
    public boolean canMoveDown(TextProperty th) {
        return indexOf(th) < size() - 1;
    }

    public TextProperty getOrCreate(String name) {
        TextProperty th = findByName(name);
        // getOrCreate and findOrAdd behave the same: they return the existing item, or else a
        // newly created and added one.
        return th != null ? th : create(name, true);
    }

    public TextProperty findOrAdd(String name) {
        TextProperty th = findByName(name);
        return th != null ? th : create(name, true);
    }

    public int indexOf(TextProperty th) {
        return items().indexOf(th);
    }

    public boolean canMoveUp(TextProperty th) {
        return indexOf(th) > 0;
    }

    public Iterator iterator() {
        return items().iterator();
    }

    public boolean add(TextProperty th) {
        if (items().contains(th)) {
            return false;
        }
        if (findByName(th.getText()) != null) {
            return false;
        }
        boolean retVal = items().add(th);
        if (retVal) modified = true;
        return retVal;
    }

    public int size() {
        return items().size();
    }

    /**
     * c in [a,b,c] is removed to [a,b] and reinserted at 1, giving [a,c,b].
     */
    public void moveUp(TextProperty th) {
        int ix = indexOf(th);
        if (ix > 0) {
            remove(th);
            items().insertElementAt(th, ix - 1);
        }
    }

    /**
     * With add true and the text already present, add refuses the new item, but it is still
     * returned, unattached to the list.
     */
    public TextProperty create(String name, boolean add) {
        TextProperty th = new TextProperty();
        th.setText(name);
        if (add) {
            add(th);
        }
        return th;
    }

    private Vector items() {
        return items;
    }

    public void setAllModified(boolean mod) {
        this.modified = mod;
        for (Iterator iter = iterator(); iter.hasNext(); ) {
            ((TextProperty) iter.next()).setDirty(mod);
        }
    }

    public TextProperty get(int index) {
        // Indexes at or beyond the size give null; a negative index makes Vector.get throw.
        if (index < size()) {
            return (TextProperty) items().get(index);
        }
        return null;
    }
}
