/*
 * Keeps ModelInfo3 items in order in a Vector, with a cached array for lookups. Each change sets
 * dirty, and the array is rebuilt only on the next read.
 */
package app.ui;

import java.util.Vector;

public class NamedItemRegistry {
  private boolean        dirty = false;
  private ModelInfo3[] cache;
  private Vector         items = new Vector();

  public void removeItem(ModelInfo3 item) {
    items.removeElement(item);
    dirty = true;
  }

  protected NamedItemRegistry() {
    cache = null;
  }

  public ModelInfo3 findByName(String name) {
    // Rebuilds lazily, so several removals or moves cost one copy.
    if (dirty || (cache == null)) {
      cache  = buildArray();
      dirty = false;
    }

    ModelInfo3 result = null;
    int         count  = cache.length;

    // Linear scan; the first match wins and null means no match.
    for (int i = 0; i < count; i++) {
      if (cache[i].getName().equals(name)) {
        result = cache[i];

        break;
      }
    }

    return result;
  }

  private ModelInfo3[] buildArray() {
    ModelInfo3[] result = new ModelInfo3[items.size()];
    int           count  = result.length;

    for (int i = 0; i < count; i++) {
      result[i] = (ModelInfo3)items.elementAt(i);
    }

    return result;
  }

  public ModelInfo3[] getItems() {
    if (dirty || (cache == null)) {
      cache  = buildArray();
      dirty = false;
    }

    // Callers get the cached array itself, shared until the next change.
    return cache;
  }

  public void moveToEnd(ModelInfo3 element) {
    items.removeElement(element);
    items.addElement(element);
    dirty = true;
  }
}
