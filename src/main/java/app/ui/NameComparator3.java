/*
 * Orders ModelElement5 objects by name, ignoring case, with null elements and null names sorted
 * first; an argument of any other type throws ClassCastException.
 */
package app.ui;

import java.util.Comparator;

public class NameComparator3 implements Comparator {
    /**
     * Example: the names "apple" and "Banana" give a negative result, while two null elements or
     * two null names give 0.
     */
    public int compare(Object first, Object second) {
        int result = 0;
        if (first == null) {
            if (second != null) result = -1;
        } else if (second != null) {
            ModelElement5 firstElement = (ModelElement5) first;
            ModelElement5 secondElement = (ModelElement5) second;
            String firstName = firstElement.getName();
            String secondName = secondElement.getName();
            if (firstName == null) {
                if (secondName != null) result = -1;
            } else if (secondName != null) {
                result = firstName.compareToIgnoreCase(secondName);
            } else {
                result = 1;
            }
        }
        return result;
    }
}
