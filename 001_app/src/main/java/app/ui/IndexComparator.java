package app.ui;

import java.util.Comparator;

/**
 * This orders objects by the Integer stored for each of them in parent.positions.
 */
class IndexComparator implements Comparator {
  public int compare(Object obj1, Object obj2) {
    // Both objects need an Integer entry in positions; for example, positions 2 and 5 give -3, so
    // the first sorts first.
    return ( ( (Integer) parent.positions.get(obj1)).intValue()                        -
            ( (Integer) parent.positions.get(obj2)).intValue());
  }

  private final ParameterTableModel2 parent;

  IndexComparator(ParameterTableModel2 owner) {
    this.parent = owner;
  }
}
