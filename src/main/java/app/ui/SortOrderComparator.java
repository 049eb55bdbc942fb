package app.ui;

import java.util.Comparator;

/**
 * Compares entries by their labels, optionally in descending order.
 *
 */
class SortOrderComparator implements Comparator {

    /**
     * Compares its two arguments for order.
     */
    public int compare(Object o1, Object o2) {
        ElementEntry s1 = (ElementEntry) o1;
        ElementEntry s2 = (ElementEntry) o2;
        // Labels are compared as version numbers, not as plain text. Descending order just negates
        // the result.
        int value = VersionNumbers.compareVersions(s1.getLabel(), s2.getLabel());
        if (descending) {
            value = value * -1;
        }
        return value;
    }

    protected void setDescending(boolean descending) {
        this.descending = descending;
    }

    private boolean descending;
}
