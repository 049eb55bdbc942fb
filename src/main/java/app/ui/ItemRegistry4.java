/*
 * Keeps one shared registry, created when the class loads, mapping names to ModelAccessor2
 * objects; get returns null for a null or unknown name.
 */
package app.ui;

import java.util.Hashtable;

public class ItemRegistry4 {
  private Hashtable items;
  private static ItemRegistry4 instance = new ItemRegistry4();

  public ModelAccessor2 get(String name) {
    if (name == null) {
      return null;
    }
    ModelAccessor2 accessor = (ModelAccessor2) items.get(name);
    if (accessor == null) {
      return null;
    }
    return accessor;
  }

  private ItemRegistry4() {
    items = new Hashtable();
  }

  public void register(String name, ModelAccessor2 accessor) {
    // Null or empty names and null accessors are dropped silently; a repeated name replaces the
    // earlier accessor.
    if (name == null || name.length() <= 0 || accessor == null) {
      return;
    }
    items.put(name, accessor);
  }

  public static ItemRegistry4 getInstance() {
    return instance;
  }
}
