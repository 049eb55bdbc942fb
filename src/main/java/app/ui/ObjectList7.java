/*
 * Set-like list that rejects null and duplicates and caches its array form. Every successful add,
 * remove or clear drops the cache.
 */
package app.ui;

import java.util.Vector;

public class ObjectList7 {

  private DefaultPresentationBase[] cache;
  private Vector items = new Vector();

  public int size() {
    return items.size();
  }

  public int indexOf(DefaultPresentationBase m) {
    return items.indexOf(m);
  }

  /**
   * Returns false and leaves the cache intact when nothing changes.
   */
  public boolean add(DefaultPresentationBase m) {
    if (m == null || items.contains(m))
      return false;

    cache = null;

    items.add(m);

    return true;
  }

  public ObjectList7() {
    super();

    cache = null;

  }

  public void clear() {
    cache = null;
    items.removeAllElements();
  }

  /**
   * Repeated calls return the same array until the next change, so callers share it and must not
   * modify it.
   */
  public DefaultPresentationBase[] toArray() {
    if (cache == null) {
      cache = (DefaultPresentationBase[]) items.toArray(new DefaultPresentationBase[items.size()]);
    }
    return cache;
  }

  public boolean remove(DefaultPresentationBase m) {
    if (m == null || !items.contains(m))
      return false;

    cache = null;

    return items.remove(m);
  }
}
