/*
 * Set-like collection of image data holders backed by a Vector created on first add; null and
 * duplicate items are rejected. An unallocated list and an empty one behave alike: size returns 0,
 * get returns null and toArray returns null.
 */
package app.ui;

import java.util.Vector;

public class ListItemCollection implements ItemCollection6 {
  private Vector items;

  /**
   * Removes the item at index and returns true when one was removed; returns false when the
   * collection is empty.
   */
  public boolean isValidIndex(int index) {
    boolean ret = false;
    if (!isEmpty()) {
      ImageDataHolder item = get(index);

      if (item != null)
        ret = remove(item);
    }
    return ret;
  }

  public boolean isEmpty() {
    return items == null || items.isEmpty();
  }

  public int indexOf(ImageDataHolder item) {
    int ret = -1;
    if (item != null && !isEmpty())
      ret = items.indexOf(item);

    return ret;
  }

  public boolean contains(ImageDataHolder item) {
    boolean ret = false;
    if (item != null && !isEmpty())
      ret = indexOf(item) >= 0;
    return ret;
  }

  public ImageDataHolder get(int index) {
    ImageDataHolder item = null;

    // On a non-empty list an out-of-range index throws from Vector.get rather than returning null.
    if (!isEmpty())
      item = (ImageDataHolder)items.get(index);

    return item;
  }

  public boolean remove(ImageDataHolder item) {
    boolean b = false;
    if (item != null && !isEmpty() && contains(item)) {
      items.remove(item);
      b = true;
    }

    return b;
  }

  public int size() {
    int b = 0;
    if (!isEmpty())
      b = items.size();

    return b;
  }

  public boolean add(ImageDataHolder item) {
    boolean ret = false;
    if (item != null) {

      // The first add allocates the Vector; later adds are skipped when the item is already
      // present.
      if (items == null) {
        items = new Vector();
        items.add(item);
        ret = true;
      }
      else if (!contains(item)) {
        items.add(item);
        ret = true;
      }
    }
    return ret;
  }

  public ImageDataHolder[] toArray() {
    ImageDataHolder[] array = null;
    // An empty collection gives null, not an empty array.
    if (!isEmpty()) {
      array = new ImageDataHolder[items.size()];
      items.toArray(array);
    }

    return array;
  }
}
