/*
 * Orders CodeElement objects ascending by how many name parts the controller counts in each
 * description, so fewer parts sort first. Equal counts compare as 0.
 */
package app.ui;

import java.util.Comparator;

class OrderComparator implements Comparator {
    private final CodeElementActionController sizer;

    public int compare(Object left, Object right) {
        CodeElement firstElement = (CodeElement) left;
        CodeElement secondElement = (CodeElement) right;
        int firstCount = sizer.countNameParts(firstElement.getDescription());
        int secondCount = sizer.countNameParts(secondElement.getDescription());
        if (firstCount > secondCount) {
            return 1;
        }
        if (firstCount < secondCount) {
            return -1;
        }
        return 0;
    }

    OrderComparator(CodeElementActionController sizer) {
        this.sizer = sizer;
    }
}
