/*
 * Keeps an ordered list of AbstractDiagram items without duplicates and tells registered
 * ElementChangeListener5 listeners about each addition and removal. Items live in a Vector, while
 * listeners sit in an array that is replaced rather than changed in place, so a notification loop
 * keeps working on the array it started with even if a listener registers or unregisters during
 * it. The methods at the end give the same operations under the DiagramContainer2 names.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ItemCollection22 implements DiagramContainer2 {

  private Vector items = new Vector();
  /**
   * The newest listener goes at index 0, and both fire methods walk from the end, so listeners are
   * notified oldest first: adding A then B gives [B, A], and A is called first.
   */
  private ElementChangeListener5[] listeners = new ElementChangeListener5[0];

  /**
   * Compares by identity, not equals; null is never found.
   */
  private boolean containsListener(ElementChangeListener5 listener) {
    boolean found = false;
    if (listener != null) {
      int i = listeners.length - 1;
      while (!found && i >= 0) {
        if (listeners[i] == listener) {
          found = true;
        }
        i--;
      }
    }
    return found;
  }

  public Iterator iterator() {
    return items.iterator();
  }

  public void addListener(ElementChangeListener5 listener) {
    if (listener != null && !containsListener(listener)) {
      ElementChangeListener5[] newited = new ElementChangeListener5[listeners.length + 1];
      newited[0] = listener;
      for (int i = listeners.length - 1; i >= 0; i--) {
        newited[i + 1] = listeners[i];
      }
      listeners = newited;
      newited = null;
    }
  }

  public String getTypeName() {
    return "Generic";
  }

  public int size() {
    return items.size();
  }

  public int indexOfItem(AbstractDiagram item) {
    return items.indexOf(item);
  }

  public AbstractDiagram getItem(int index) {
    return (AbstractDiagram)items.get(index);
  }

  /**
   * The removed event fires even when the item was not in the list.
   */
  public void removeItem(AbstractDiagram item) {
    items.remove(item);
    fireItemRemoved(item);
  }

  /**
   * Returns the first item whose getName equals name, or null for a null name or no match; it
   * scans a snapshot array.
   */
  public AbstractDiagram findItemByName(String name) {
    AbstractDiagram found = null;
    if (name != null) {
      AbstractDiagram[] items = getItems();
      int count = items.length;
      for (int i = 0; found == null && i < count; i++) {
        if (name.equals(items[i].getName())) {
          found = items[i];
        }
      }
    }
    return found;
  }

  public AbstractDiagram[] getItems() {
    AbstractDiagram[] items2 = new AbstractDiagram[items.size()];
    items.toArray(items2);
    return items2;
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  private void fireItemAdded(AbstractDiagram item) {
    if (listeners.length > 0) {
      ElementChangeListener5[] itait = listeners;
      for (int i = itait.length - 1; i >= 0; i--) {
        try {
          // A listener that throws is logged, and the rest are still notified.
          itait[i].elementAdded(this, item);
        }
        catch (Throwable t) {
        	Log.logStackTraceDebug(t);
        }
      }
    }
  }

  private void fireItemRemoved(AbstractDiagram item) {
    if (listeners.length > 0) {
      ElementChangeListener5[] itait = listeners;
      for (int i = itait.length - 1; i >= 0; i--) {
        try {
          itait[i].elementRemoved(this, item);
        }
        catch (Throwable t) {
        	Log.logStackTraceDebug(t);
        }
      }
    }
  }

  /**
   * Null and items already present by equals are rejected and return false; the added event fires
   * only when the list actually changed.
   */
  public boolean addItem(AbstractDiagram item) {
    boolean changed = false;
    if (!items.contains(item) && item != null) {
      items.add(item);
      changed = true;
    }
    if (changed) {
      fireItemAdded(item);
    }
    return changed;
  }

  public void removeListener(ElementChangeListener5 listener) {
    // addListener never stores duplicates, so exactly one entry matches and the new array is one
    // shorter; it is filled from the back, which keeps the remaining order.
    if (listener != null && containsListener(listener)) {
      ElementChangeListener5[] newited = new ElementChangeListener5[listeners.length - 1];
      int newcount = newited.length - 1;
      for (int i = listeners.length - 1; i >= 0; i--) {
        if (listeners[i] != listener) {
          newited[newcount--] = listeners[i];
        }
      }
      listeners = newited;
      newited = null;
    }
  }

  /**
   * An out-of-range index makes getItem throw before anything is removed or fired.
   */
  public void removeItemAt(int index) {
    removeItem(getItem(index));
  }

  // DiagramContainer2 under its own names.
  public AbstractDiagram getDiagram(int index) { return getItem(index); }

  public AbstractDiagram[] getDiagrams() { return getItems(); }

  public AbstractDiagram findDiagram(String name) { return findItemByName(name); }

  public boolean contains(AbstractDiagram item) { return items.contains(item); }

  public String getName() { return getTypeName(); }

  public void removeAt(int index) { removeItemAt(index); }

  public void add(AbstractDiagram item) { addItem(item); }

  public int indexOf(AbstractDiagram item) { return indexOfItem(item); }
}
