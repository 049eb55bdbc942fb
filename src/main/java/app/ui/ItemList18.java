package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * An ordered list of unique, non-null items.
 **/
public class ItemList18 implements ItemList43 {
  private Vector items;

  /**
   * Get the item with the specified index.
   */
  public GridBagCell get(int index) {
    return (GridBagCell) items.get(index);
  }

  /**
   * Return an iterator over the items.
   */
  public Iterator iterator() {
    return items.iterator();
  }

  /**
   * Add the item if it is not null and not already present.
   * @return true if the item was added.
   */
  public boolean add(GridBagCell item) {
    // Adds only non-null items not already present, which keeps the list unique. Returns false for
    // null or a duplicate.
    boolean result = false;
    if (!items.contains(item) && item != null) {
      items.add(item);
      result = true;
    }
    return result;
  }

  /**
   * Remove the item.
   */
  public void remove(GridBagCell item) {
    // Removes the first equal item; an absent item is ignored.
    items.remove(item);
  }

  /**
   * Remove the item at the specified index.
   */
  public void removeAt(int n) {
    // n must be within 0..size-1, otherwise get throws ArrayIndexOutOfBoundsException.
    remove(get(n));
  }

  /**
   * Get the number of items.
   */
  public int size() {
    return items.size();
  }

  /**
   * Remove all items.
   */
  public void clear() {
    // Removes via a snapshot, last to first, so removals never shift the entries still to visit.
    GridBagCell children[] = toArray();
    int n = children.length;
    if (n > 0) {
      for (int i = n-1;
           i >= 0;
           --i) {
        remove(children[i]);
      }
    }

  }

  /**
   * Get the items in this as an array.
   */
  public GridBagCell[] toArray() {
    // The array is sized exactly, so toArray fills it in list order.
    GridBagCell a[] = new GridBagCell[items.size()];
    items.toArray(a);
    return a;
  }

  /**
   * Get the position of the specified item in this list. If the item
   * is not contained in this list, -1 is returned
   * @return the position, using List.indexOf
   */
  public int indexOf(GridBagCell item) {
    return items.indexOf(item);
  }

  public ItemList18() {
    items = new Vector();
  }

}
