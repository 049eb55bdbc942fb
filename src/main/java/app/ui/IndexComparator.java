/*
 * Orders objects ascending by the Integer each maps to in parent.positions; for positions 2 and 5,
 * compare returns -3, placing the first object earlier.
 */
package app.ui;

import java.util.Comparator;

class IndexComparator implements Comparator {
  public int compare(Object first, Object second) {
    return ( ( (Integer) parent.positions.get(first)).intValue()                        -
            ( (Integer) parent.positions.get(second)).intValue());
  }

  private final ParameterTableModel2 parent;

  IndexComparator(ParameterTableModel2 owner) {
    this.parent = owner;
  }
}
