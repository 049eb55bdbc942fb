/*
 * Orders CompositeNode2 items by label length, shorter first; for example ab sorts before abc, and
 * equal lengths compare as 0, leaving their order to the sort.
 */
package app.ui;

import java.util.Comparator;

class NameLengthComparator implements Comparator {
    private final ProjectClassCollector owner;

    public int compare(Object object1, Object object2) {
        CompositeNode2 pair1 = (CompositeNode2) object1;
        CompositeNode2 pair2 = (CompositeNode2) object2;
        String text1 = pair1.getLabel();
        String text2 = pair2.getLabel();
        int count1 = text1.length();
        int count2 = text2.length();
        if (count1 < count2) {
            return -1;
        }
        if (count1 > count2) {
            return 1;
        }
        return 0;
    }

    NameLengthComparator(ProjectClassCollector owner) {
        this.owner = owner;
    }
}
