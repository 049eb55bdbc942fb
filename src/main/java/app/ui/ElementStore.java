/*
 * Keeps an ordered, duplicate-free list of LabeledToggle items, with null items rejected. Every
 * query checks isEmpty first, so an unused store answers 0, -1, null or false. add and remove both
 * go through contains, which goes through indexOf.
 */
package app.ui;

import java.util.Vector;

/**
 * The Vector is created by the first add call; a null Vector counts as empty.
 */
@SuppressWarnings("unchecked")
public class ElementStore implements ItemList28 {
  private Vector items;

  /**
   * Matches by equals through Vector.remove and returns true only when the item was present.
   */
  @SuppressWarnings("unchecked")
  public boolean remove(LabeledToggle item) {
    boolean ret = false;
    if (item != null) {
      if (!isEmpty()) {
        if (contains(item)) {
          items.remove(item);
          ret = true;
        }
      }
    }
    return ret;
  }

  /**
   * Null, not an empty array, when there are no items.
   */
  public LabeledToggle[] toArray() {
    LabeledToggle[] ret = null;
    if (!isEmpty()) {
      ret = new LabeledToggle[items.size()];
      items.toArray(ret);
    }
    return ret;
  }

  public int size() {
    int ret = 0;
    if (!isEmpty()) {
      ret = items.size();
    }
    return ret;
  }

  /**
   * Gives the equals-based position, or -1 for null, an empty store or a missing item.
   */
  public int indexOf(LabeledToggle other) {
    int ret = -1;
    if (other != null) {
      if (!isEmpty()) {
        ret = items.indexOf(other);
      }
    }
    return ret;
  }

  /**
   * Membership test only; the store is not changed.
   */
  public boolean contains(LabeledToggle other) {
    boolean ret = false;
    if (other != null) {
      if (!isEmpty()) {
        ret = indexOf(other) >= 0;
      }
    }
    return ret;
  }

  public boolean isEmpty() {
    return ((items == null) || (items.isEmpty()));
  }

  /**
   * Returns null when the store is empty; otherwise an index outside 0..size()-1 throws from
   * Vector.get.
   */
  public LabeledToggle getItemAt(int index) {
    LabeledToggle ret = null;
    if (!isEmpty()) {
      ret = (LabeledToggle) items.get(index);
    }
    return ret;
  }

  @SuppressWarnings("unchecked")
  public boolean add(LabeledToggle item) {
    boolean ret = false;
    if (item != null) {
      if (items == null) {
        items = new Vector();
        items.add(item);
        ret = true;
      }
      else {
        // This check keeps the store duplicate-free, so adding the same toggle twice returns false
        // the second time.
        if (!contains(item)) {
          items.add(item);
          ret = true;
        }
      }
    }
    return ret;
  }

  /**
   * Removes the item at index through remove and reports whether it went; on [a, b], index 1
   * removes b and returns true.
   */
  @SuppressWarnings("unchecked")
  public boolean isValidIndex(int index) {
    boolean ret = false;
    if (!isEmpty()) {
      LabeledToggle item = getItemAt(index);
      if (item != null) {
        ret = remove(item);
      }
    }
    return ret;
  }
}
