/*
 * Keeps an ordered list of Reversible entries in a Vector, with no nulls and no duplicates, and
 * looks them up by label, by index or by equality. Removal always goes through remove, which clear
 * also uses.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

class ItemCollection29
implements ElementCollection2 {

    public ItemCollection29() {
        items = new Vector();
    }

    public Iterator iterator2() {
        return items.iterator();
    }

    public void add(Reversible entry) {
        // contains compares with equals, so an entry equal to one already held is not added a
        // second time.
        if(entry != null && !items.contains(entry))
            items.add(entry);
    }

    public Reversible[] toArray2() {
        Reversible entries[] = new Reversible[items.size()];
        return (Reversible[])items.toArray(entries);
    }

    public void clear() {
        // Works on a snapshot array and removes from the end, so the loop never walks the list it
        // is changing.
        Reversible entries[] = toArray2();
        for(int i = entries.length - 1; i >= 0; i--)
            remove(entries[i]);

    }

    /**
     * Returns the first entry whose label equals s; a null s or no match gives null.
     */
    public Reversible getByName(String s) {
        if(s != null) {
            java.util.Vector vector = items;
            for(Iterator iterator = vector.iterator(); iterator.hasNext();) {
                Reversible entry = (Reversible)iterator.next();
                if(s.equals(entry.getLabel()))
                    return entry;
            }

        }
        return null;
    }

    /**
     * An out-of-range index is logged at debug level and gives null rather than throwing.
     */
    public Reversible get2(int i) {
        try {
            return (Reversible)items.get(i);
        }
        catch(Exception exception) {
            Log.logStackTraceDebug(exception);
        }
        return null;
    }

    public int size2() {
        return items.size();
    }

    public int indexOf(Reversible entry) {
        return items.indexOf(entry);
    }

    /**
     * A bad index gives null from get2, which remove ignores, so nothing is removed.
     */
    public void removeAt(int i) {
        remove(get2(i));
    }

    public void remove(Reversible entry) {
        if(entry != null)
            items.remove(entry);
    }

    public boolean isEmpty2() {
        return items.isEmpty();
    }

    private Vector items;
}
