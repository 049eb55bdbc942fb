package app.ui;

import java.util.Comparator;

/**
 * Orders model elements by their sequence number as text, so "10" sorts before "9".
 */
public class SequenceNumberComparator2 implements Comparator {
    public int compare(Object obj1, Object obj2) {
        try {
             if (obj1 != null && obj2 != null) {
                 if ((obj1 instanceof ModelElement5) && (obj2 instanceof ModelElement5)) {
                    ModelElement5 el1 =  (ModelElement5) obj1;
                    ModelElement5 el2 = (ModelElement5) obj2;
                    return el1.getStringProperty("sequenceNumber").compareTo(el2.getStringProperty("sequenceNumber"));
                }
            }
        } catch (Exception ex) {
            // Elements without a sequence number compare as equal
        }

        // Nulls, non-model elements or any exception, such as a missing number, count as equal.
        return 0;
    }
}
