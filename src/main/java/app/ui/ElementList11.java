/*
 * Keeps SvgShape items in a lazily created Vector and behaves like a small ordered set: addItem
 * refuses null and any item already present by equals, so each item appears once. Empty lookups
 * return neutral values instead of throwing: size gives 0, indexOf gives -1, and getItem and
 * getItems give null, which callers must check.
 */
package app.ui;

import java.util.Vector;

class ElementList11 implements ItemList35 {
  private Vector items;

  public int size() {
    int ret = 0;
    if (!isEmpty()) {
      ret = items.size();
    }
    return ret;
  }

  public SvgShape[] getItems() {
    SvgShape[] ret = null;
    if (!isEmpty()) {
      int size = items.size();
      ret = new SvgShape[size];
      // getItems hands back a fresh array, so changing it does not alter the stored list.
      items.toArray(ret);
    }
    return ret;
  }

  public int indexOf(SvgShape other) {
    int ret = -1;
    if (other != null) {
      if (!isEmpty()) {
        ret = items.indexOf(other);
      }
    }
    return ret;
  }

  public boolean removeAt(int index) {
    boolean ret = false;
    if (!isEmpty()) {
      // The index is resolved to its item, which is then removed by equality; an index outside a
      // non-empty list throws from Vector.get.
      SvgShape item = getItem(index);
      if (item != null) {
        ret = removeItem(item);
      }
    }
    return ret;
  }

  public boolean containsItem(SvgShape other) {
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

  public SvgShape getItem(int index) {
    SvgShape ret = null;
    if (!isEmpty()) {
      ret = (SvgShape) items.get(index);
    }
    return ret;
  }

  /**
   * Removes item when present and returns true only then.
   */
  public boolean removeItem(SvgShape item) {
    boolean ret = false;
    if (item != null) {
      if (!isEmpty()) {
        if (containsItem(item)) {
          items.remove(item);
          ret = true;
        }
      }
    }
    return ret;
  }

  public boolean addItem(SvgShape item) {
    boolean ret = false;

    if (item != null) {
      if (items == null) {
        items = new Vector();
        items.add(item);
        ret = true;
      }
      else if (!containsItem(item)) {
        items.add(item);
        ret = true;
      }
    }

    return ret;
  }
}
