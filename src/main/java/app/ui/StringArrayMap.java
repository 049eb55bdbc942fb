/*
 * Maps string keys to arrays of distinct strings and creates its Hashtable only when the first
 * entry is added. Arrays are never changed in place: adding a value stores a new, longer copy, so
 * an array returned earlier by get keeps its old contents.
 */
package app.ui;

import java.util.Hashtable;

public class StringArrayMap {

    private Hashtable table = null;

    public StringArrayMap() {
        super();
    }

    /**
     * When attachDirect is false, this returns null until a table exists.
     */
    public Hashtable getOrCreateTable(boolean attachDirect) {
        if (table == null && attachDirect) {
            table = new Hashtable();
        }
        return table;
    }

    public boolean isEmpty() {
        boolean ret = true;
        if (table != null) {
            ret = table.isEmpty();
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * Drops the whole table, so isEmpty is true again and the next addEntry creates a new table.
     */
    public void clear() {
        table = null;
    }

    public String[] get(String key) {

        String[] ret = null;

        if (key != null && !isEmpty()) {

            ret = (String[]) table.get(key);

        }

        return ret;

    }

    /**
     * Returns null when item is already present, which addEntry treats as a duplicate. For
     * example, ["a","b"] plus "c" gives ["a","b","c"], while ["a","b"] plus "a" gives null.
     */
    private static String[] appendIfAbsent(String[] list, String item) {

        String[] ret = null;

        boolean found = false;

        int len = list.length;

        for (int i = 0; !found && i < len; i++) {

            if (item.equals(list[i])) {

                found = true;

            }

        }

        if (!found) {

            ret = new String[len + 1];
            System.arraycopy(list, 0, ret, 0, len);
            ret[len] = item;

        }

        return ret;

    }

    /**
     * Returns true only when the value was stored. A null key or value, or a value already under
     * that key, returns false and changes nothing.
     */
    public boolean addEntry(String _key, String _newentry) {

        boolean ret = false;

        if (_key != null && _newentry != null) {

            Hashtable t = getOrCreateTable(true);
            String[] list = (String[]) t.get(_key);

            if (list == null) {
                t.put(_key, new String[]{_newentry});
                ret = true;
            } else {
                // append at end
                String[] ml = appendIfAbsent(list, _newentry);
                if (ml != null) {
                    t.put(_key, ml);
                    ret = true;
                }
            }

        }

        return ret;

    }
}
