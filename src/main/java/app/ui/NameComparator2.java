/*
 * Orders NamedItem7 objects by their item's name, ignoring case; other object types throw
 * ClassCastException.
 */
package app.ui;

import java.util.Comparator;

public class NameComparator2 implements Comparator {
    public int compare(Object a, Object b) {
        NamedItem7 first = (NamedItem7) a;
        NamedItem7 second = (NamedItem7) b;
        return first.getItem().getName().compareToIgnoreCase(second.getItem().getName());
    }
}
