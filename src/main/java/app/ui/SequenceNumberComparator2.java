/*
 * Orders ModelElement5 objects by calling compareTo on the values of their sequenceNumber
 * properties.
 */
package app.ui;

import java.util.Comparator;

public class SequenceNumberComparator2 implements Comparator {
    public int compare(Object first, Object second) {
        try {
             if (first != null && second != null) {
                 if ((first instanceof ModelElement5) && (second instanceof ModelElement5)) {
                    ModelElement5 el1 =  (ModelElement5) first;
                    ModelElement5 el2 = (ModelElement5) second;
                    return el1.getStringProperty("sequenceNumber").compareTo(el2.getStringProperty("sequenceNumber"));
                }
            }
        } catch (Exception ex) {
            // Elements without a sequence number compare as equal
        }

        // Nulls, other types and any exception while reading or comparing all return 0, so the
        // pair counts as equal.
        return 0;
    }
}
