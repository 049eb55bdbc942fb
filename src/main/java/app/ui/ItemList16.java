package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * Ordered collection of undoable items with stack style access at the tail.
 */
public class ItemList16 {
  
  /**
   * Insertion order is stack order: the tail is the most recently added item.
   */
  private Vector items = new Vector();

  public int size() {
    return items.size();
  }

  public void remove(Undoable item) {
    if (item != null){
        // Removes the first equal item. addIfAbsent keeps items unique, so that is the only copy.
        items.remove(item);
    }
  }

  public void removeAt(int index) {
    // For a bad index, get logs and returns null and remove ignores null, so nothing changes.
    remove(get(index));
  }

  public Iterator iterator() {
    return items.iterator();
  }

  /**
   * @return true if the list is empty
   */
  public boolean isEmpty() {
    return items.isEmpty();
  }

  public Undoable get(int index) {
    Undoable result = null;
    try {
      // Any failure, including an index out of range, is logged at debug level and yields null
      // instead of throwing.
      result = (Undoable) items.get(index);
    }
    catch (Exception e) {
      Log.logStackTraceDebug(e);
    }

    return result;
  }

  /**
   * Clears the history of each item and removes all items, last first
   */
  public void clearAll() {
    // Loops over a snapshot, so removals do not disturb the loop. It starts at the tail, so the
    // most recent item is cleared first.
    Undoable[] items = toArray();
    for (int i = items.length - 1; i >= 0; i--) {
      items[i].clearHistory();
      remove(items[i]);
    }
  }

  /**
   * Cast the contents to an array.
   * @return the array of items.
   */
  public Undoable[] toArray() {
    Undoable[] result = null;
    // The array is sized exactly, so Vector.toArray fills and returns this one.
    Undoable[] dummy = new Undoable[items.size()];
    result = (Undoable[]) items.toArray(dummy);
    return result;
  }

  /**
   * Remove the last item on the stack.
   * @return the element at the tail of the list.
   */
  public Undoable popLast() {
    // On an empty list peekLast gives null and remove ignores it, so null is returned.
    Undoable result = peekLast();
    remove(result);

    return result;
  }

  /**
   * Remove the first item on the stack.
   * @return the element at the head of the list.
   */
  public Undoable removeFirst() {
    // An empty list also returns null here, because get catches the failed index.
    Undoable result = get(0);
    remove(result);

    return result;
  }

  /**
   * Add unique items only to the list.
   * @param item the item to be added
   */
  public void addIfAbsent(Undoable item) {
    if (item != null) {
      if (!items.contains(item)) {
        items.add(item);
      }
    }
  }

  /**
   * Lookup the last item in the stack, the element at index size-1.
   * @return the item at the tail of the list.
   */
  public Undoable peekLast() {
    Undoable result = null;
    try {
      // lastElement throws on an empty Vector; this is caught, logged, and null is returned.
      result = (Undoable) items.lastElement();
    }
    catch (Exception e) {
      Log.logStackTraceDebug(e);
    }

    return result;
  }

}
