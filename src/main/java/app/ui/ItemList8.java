/*
 * Holds a duplicate-free list of ModelHolder4 items in a Vector created on the first successful
 * add. While the list is empty, get, toArray and iterator return null, indexOf returns -1 and size
 * returns 0.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ItemList8 implements ItemCollection24 {
  
  private Vector items;

  public ModelHolder4 get(int index) {
    ModelHolder4 result = null;
    if (!isEmpty()) {
      result = (ModelHolder4) items.get(index);
    }
    return result;
  }

  public ModelHolder4[] toArray() {
    ModelHolder4[] resultArray = null;
    if (!isEmpty()) {
      resultArray = new ModelHolder4[items.size()];
      resultArray = (ModelHolder4[]) items.toArray(resultArray);
    }
    return resultArray;
  }

  public Iterator iterator() {
    Iterator iterator = null;
    if (!isEmpty()) {
      iterator = items.iterator();
    }
    return iterator;
  }

  // Adds the item when it is not yet present; returns true if it was added.
  public boolean add(ModelHolder4 item) {
    boolean result = false;
    boolean isNew = false;
    // A null item is never stored and makes add return false.
    if (item != null) {
      if (items == null) {
        items = new Vector();
        isNew = true;
      
      }
      else {
        // Duplicates are found with Vector.contains, so equality follows the items' equals.
        isNew = !items.contains(item);
      }
    }
    if (isNew) {
      items.add(item);
      result = true;
    }
    return result;
  }

  /**
   * On an empty list this does nothing; on a non-empty list an out-of-range index throws from
   * Vector.get.
   */
  public void removeAt(int index) {
    ModelHolder4 item = get(index);
    remove(item);
  }

  // Removes the item.
  public void remove(ModelHolder4 item) {
    if (!isEmpty()) {
      items.remove(item);
    }
  }

  public int indexOf(ModelHolder4 item) {
    int result = -1;
    if (!isEmpty()) {
      result = items.indexOf(item);
    }
    return result;
  }

  public boolean isEmpty() {
    boolean result = true;
    if (items != null) {
      result = items.isEmpty();
    }
    return result;
  }

  public int size() {
    int result = 0;
    if (!isEmpty()) {
      result = items.size();
    }
    return result;
  }

}
