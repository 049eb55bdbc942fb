/*
 * Keeps a list of distinct non-null strings in insertion order, checking membership with equals
 * before each add.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Vector;

public class UniqueStringList2 {
    private Vector items = new Vector();

    public void add(String s) {
        if (s != null && !items.contains(s)) {
            items.add(s);
        }
    }

    /**
     * Returns the backing Vector itself, so changes made through it skip the duplicate and null
     * checks in add.
     */
    public Vector getItems() {
        return items;
    }

    /**
     * Scans with equals on each stored item; a null s finds nothing among items added through add.
     */
    public boolean contains(String s) {
        if (items != null && items.size() > 0) {
            Enumeration enumeration = items.elements();

            do {
                if (!enumeration.hasMoreElements()) {
                    break;
                }
                Object item = enumeration.nextElement();
                if (item.equals(s)) {
                    return true;
                }
            } while (true);
        }
        return false;
    }

    public void remove(String s) {
        if (s != null && items.contains(s)) {
            items.remove(s);
        }
    }

    public UniqueStringList2() {
    }
}
