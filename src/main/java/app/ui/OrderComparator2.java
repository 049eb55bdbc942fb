package app.ui;

import java.util.Comparator;

/**
 * A simple numeric comparator use to sort according to the orderIndex.
 */
class OrderComparator2 implements Comparator {

  /** The model to compare. */
  private final AttributeTableModel model;

  public int compare(Object a, Object b) {
    Integer indexA = (Integer)model.orderIndex.get(a);
    Integer indexB = (Integer)model.orderIndex.get(b);
    // Ascending by order index; an element missing from orderIndex throws NullPointerException on
    // unboxing.
    return indexA.intValue() - indexB.intValue();
  }

  OrderComparator2(AttributeTableModel model) {
    this.model = model;
  }
}
