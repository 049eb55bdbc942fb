/*
 * Multimap built from two parallel vectors in which index i of keys pairs with index i of values.
 * Puts only append, so entries are never replaced or removed. Lookups scan every entry in
 * insertion order and match a null key only to null keys.
 */
package app.ui;

import java.util.Vector;

public class ObjectMultiMap implements PropertyHolder5 {

    private Vector keys = new Vector();
    private Vector values = new Vector();

    private String keyAt(int index) {
        return (String) keys.get(index);
    }

    public int getCount() {
        return values.size();
    }

    /**
     * Duplicates are kept: setValue("a", 1) followed by setValue("a", 2) makes getValues("a")
     * return [1, 2].
     */
    public void setValue(String key, Object value) {
        keys.add(key);
        values.add(value);
    }

    private Object valueAt(int index) {
        return values.get(index);
    }

    public Object[] getValues(String key) {
        Vector result = new Vector();
        int count = getCount();
        for (int i = 0; i < count; i++) {
            String k = keyAt(i);
            if ((k == null && key == null) || (k != null && k.equals(key))) {
                Object v = valueAt(i);
                result.add(v);
            }
        }
        // A key with no entries gives an empty array, never null.
        return result.toArray(new Object[result.size()]);
    }
}
