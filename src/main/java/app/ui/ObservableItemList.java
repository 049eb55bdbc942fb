/*
 * An ordered list of image entries that notifies registered observers after each add, remove or
 * move. find returns the first entry with a matching name, and getCurrent returns the first
 * element or null. registerObserver and removeObserver wrap Observable's own methods.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 * Observable list of items.
 */
public class ObservableItemList extends Observable
                 implements ElementRegistry2 {
  /**
   * Item list.
   */
  private Vector items;

  /**
   * Constructor.
   */
  public ObservableItemList() {
    items = new Vector();
  }

  /**
   * Removes an item.
   */
  public void remove(ImageEntry item) {
    // Observers are notified even when the item was not in the list.
    items.remove(item);

    setChanged();
    notifyObservers();
    clearChanged();
  }

  public ImageEntry getCurrent() {
    ImageEntry current = null;
    if (items != null && !items.isEmpty())
      current = (ImageEntry )items.firstElement();

    return current;
  }

  /**
   * Adds an item.
   */
  public void add(ImageEntry item) {
    items.addElement(item);

    setChanged();
    notifyObservers();
    clearChanged();
  }

  /**
   * Find item by name.
   */
  public ImageEntry find(String name) {
    ImageEntry item = null;

    // search in itemList.
    ImageEntry element = null;
    // Linear scan returning the first match or null; each stored entry's name must be non-null,
    // since equals is called on it.
    for (Enumeration elements = items.elements();
         elements.hasMoreElements(); ) {
      element = (ImageEntry)elements.nextElement();

      String ename = element.getName();

      if (ename.equals(name)) {
        item = element;
        break;
      }
    }

    return item;
  }

  /**
   * Returns item count.
   */
  public int size() {
    return items.size();
  }

  /**
   * Moves the item to the given index.
   */
  public void set(ImageEntry item,
                  int index) {
    // Removes, then inserts, so index counts positions after removal: [a,b,c] with set(a,2)
    // becomes [b,c,a]. An item not yet present is simply inserted.
    items.remove(item);
    items.insertElementAt(item, index);

    setChanged();
    notifyObservers();
    clearChanged();
  }

  /**
   * Returns item enumerator.
   */
  public Enumeration elements() {
    return items.elements();
  }

  public void registerObserver(Observer o) {
    super.addObserver(o);
  }

  public ImageEntry get(int index) {
    // Throws for an index outside the list.
    return (ImageEntry)items.elementAt(index);
  }

  public void removeObserver(Observer o) {
    super.deleteObserver(o);
  }
}
