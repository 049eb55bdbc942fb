package app.ui;

import java.util.Comparator;

/**
 * Compares elements by the index stored in the owner's position map.
 */
class IndexComparator2 implements Comparator{
    private final FeatureTableModel source;

    IndexComparator2(FeatureTableModel owner) {
        source = owner;
    }

    public int compare(Object o1, Object o2) {
        Integer i1 = (Integer) source.positions.get(o1);
        Integer i2 = (Integer) source.positions.get(o2);

        // Both objects need an entry in positions. A missing one makes unboxing throw.
        return i1.intValue() - i2.intValue();
    }
}
