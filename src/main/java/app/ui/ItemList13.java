/*
 * Vector of PresentationBase links that keeps each link once and caches its array form between
 * changes.
 */
package app.ui;

import java.util.Vector;

/** List of a figure's links; like ObjectList7, for PresentationBase. */
public class ItemList13 {

  /**
   * Cached result of toArray; every change to items resets it to null so the next call rebuilds
   * it.
   */
  private PresentationBase[] cache;
  private Vector items = new Vector();

  public int size() {
    return items.size();
  }

  public int indexOf(PresentationBase m) {
    return items.indexOf(m);
  }

  /**
   * Null and duplicate values are rejected, so each element appears at most once.
   */
  public boolean add(PresentationBase m) {
    // The cache is cleared before the Vector changes, so toArray never returns an out-of-date
    // array.
    if (m == null || items.contains(m))
      return false;
    cache = null;
    items.add(m);
    return true;
  }

  /**
   * Returns the shared cached array, so callers must not modify it.
   */
  public PresentationBase[] toArray() {
    if (cache == null) {
      // An empty list caches a zero-length array too.
      cache = (PresentationBase[]) items.toArray(new PresentationBase[items.size()]);
    }
    return cache;
  }

  public boolean remove(PresentationBase m) {
    // Reports false for null or a link not held, leaving the cache as it was.
    if (m == null || !items.contains(m))
      return false;
    cache = null;
    return items.remove(m);
  }
}
