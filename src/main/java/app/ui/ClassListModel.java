/*
 * Swing list model of ElementItem wrappers around model elements, loaded from an ElementSet2 of
 * GenerateItem entries and written back by saveItems. The items vector holds the display order,
 * removedItems records what has been taken out, and itemMap links each loaded wrapper to the
 * GenerateItem it came from. Every reordering, insertion and removal fires the matching list event
 * so attached views repaint. saveItems reads all three structures, so it gives the right result
 * only after the edits it should persist.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractListModel;

public class ClassListModel
  extends AbstractListModel implements CountedStore {
  public static final String CLASS_TYPE = "Class";
  /**
   * Display order of the wrappers; saveItems writes entries back to the collection in this same
   * order.
   */
  private Vector items = new Vector();

  /**
   * Each removed wrapper appears here once, so saveItems can drop its source entry from the
   * collection.
   */
  private Vector removedItems = new Vector();

  /**
   * Keys are only the wrappers made by loadItems. Removal does not delete entries, which lets
   * saveItems still find the GenerateItem of a removed wrapper.
   */
  private Hashtable itemMap = new Hashtable();

  /**
   * Swaps the item with the one before it. Index 0 has no predecessor and is ignored; index 3
   * swaps positions 2 and 3 and reports the range 2 to 3 as changed.
   */
  public void moveUp(int index) {
    if (index < 1) {
      return;
    }

    Object item1 = items.elementAt(index - 1);

    Object item2 = items.elementAt(index);

    items.set(index - 1, item2);

    items.set(index, item1);

    fireContentsChanged(this, index - 1, index);
  }

  public ElementItem createItem(ModelElement5 element) {
    return new ElementItem(element);
  }

  /**
   * The index is captured before removal because fireIntervalRemoved must report the position the
   * item held.
   */
  public void removeItem(ElementItem item) {
    if (items.contains(item)) {
      int index = items.indexOf(item);

      items.remove(item);

      // Guards against listing the same wrapper twice if it is removed again after being re-added.
      if (!removedItems.contains(item)) {
        removedItems.addElement(item);
      }

      fireIntervalRemoved(this, index, index);
    }
  }

  /**
   * A null collection leaves the list empty.
   */
  public ClassListModel(ElementSet2 collection) {
    loadItems(collection);
  }

  /**
   * Appends through insertItem, so elements whose model name is not "Class" are silently skipped.
   */
  public void addItem(ModelElement5 element) {
    insertItem(element, items.size());
  }

  public Iterator getRemovedItems() {
    return removedItems.iterator();
  }

  /**
   * Matches by identity on the wrapped element and removes only the first match; the break also
   * stops the enumeration right after the Vector is modified.
   */
  public void removeItemFor(ModelElement5 element) {
    for (Enumeration e = items.elements(); e.hasMoreElements();) {
      ElementItem item = (ElementItem) e.nextElement();

      if (item.getElement() == element) {
        int index = items.indexOf(item);

        items.remove(item);

        if (!removedItems.contains(item)) {
          removedItems.addElement(item);
        }

        fireIntervalRemoved(this, index, index);

        break;
      }
    }
  }

  /**
   * Copies into a new array, so changes to the array do not alter the list.
   */
  public ElementItem[] getItems() {
    int n = items.size();

    ElementItem[] array = new ElementItem[n];

    for (int i = 0; i < n; i++) {
      array[i] = (ElementItem) items.elementAt(i);
    }

    return array;
  }

  /**
   * Wraps each GenerateItem's classifier without the "Class" check that insertItem applies.
   */
  private void loadItems(ElementSet2 collection) {
    if (collection != null) {
      for (Iterator i = collection.iterator5(); i.hasNext();) {
        GenerateItem item = (GenerateItem) i.next();

        ElementItem newItem = createItem(item.getClassifier());

        items.addElement(newItem);

        itemMap.put(newItem, item);
      }
    }
  }

  /**
   * Uses identity (==), not equals, to compare elements.
   */
  public boolean containsFor(ModelElement5 element) {
    boolean isContained = false;

    Enumeration items = this.items.elements();
    while (items.hasMoreElements()) {
      if (((ElementItem) items.nextElement()).getElement() == element) {
        isContained = true;

        break;
      }
    }

    return isContained;
  }

  public Iterator iterator() {
    return items.iterator();
  }

  /**
   * The last index and any higher index are ignored. With 5 items, index 3 is the highest that
   * moves, swapping positions 3 and 4.
   */
  public void moveDown(int index) {
    if (index > items.size() - 2) {
      return;
    }

    Object item1 = items.elementAt(index + 1);

    Object item2 = items.elementAt(index);

    items.set(index + 1, item2);

    items.set(index, item1);

    fireContentsChanged(this, index, index + 1);
  }

  /**
   * Lets outside callers announce changes made to items in place, since fireContentsChanged itself
   * is protected.
   */
  public void fireChanged(int start, int end) {
    fireContentsChanged(this, start, end);
  }

  public int getSize() {
    return items.size();
  }

  public Object getElementAt(int index) {
    return items.elementAt(index);
  }

  /**
   * The index must lie between 0 and the current size. Non-class elements produce no insertion and
   * no event.
   */
  public void insertItem(ModelElement5 element, int index) {
    if (element.getModelName().equals(CLASS_TYPE)) {
      ElementItem newItem = createItem(element);

      items.insertElementAt(newItem, index);

      fireIntervalAdded(this, index, index);
    }
  }

  /**
   * Removed items that came from the collection are first passed to remove. Every remaining
   * item is then placed at its list position. Items added after loading have no itemMap entry, so
   * elementFor finds them.
   */
  public void saveItems(ElementSet2 collection) {
    for (int i = 0, n = removedItems.size(); i < n; i++) {
      ElementItem item = (ElementItem) removedItems.elementAt(i);

      GenerateItem classItem = (GenerateItem) itemMap.get(item);

      if (classItem != null) {
        collection.remove(classItem);
      }
    }

    // Position i in the list becomes position i in the collection, so list reordering carries into
    // the saved order.
    for (int i = 0, n = items.size(); i < n; i++) {
      ElementItem item = (ElementItem) items.elementAt(i);

      GenerateItem classItem = (GenerateItem) itemMap.get(item);

      if (classItem != null) {
        collection.insertAt(classItem, i);
      } else {
        // Wrappers added after loading are resolved through their element, and the collection's
        // own entry is placed at the list position.
        classItem = collection.elementFor(item.getElement());

        collection.insertAt(classItem, i);
      }
    }
  }
}
