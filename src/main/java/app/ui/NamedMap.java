/*
 * Named string table backed by a Hashtable. keys and values return live views of it, and get
 * returns null for a missing key.
 */
package app.ui;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Set;

public class NamedMap {
  private Hashtable entries;
  private String name;

  public NamedMap(String aName) {
    name = aName;
    entries = new Hashtable();
  }

  public Set keys() {
    return entries.keySet();
  }

  public Collection values() {
    return entries.values();
  }

  public String getName() {
    return name;
  }

  /**
   * Hashtable throws on a null key or value.
   */
  public void put(String key, String value) {
    entries.put(key, value);
  }

  public String get(String k) {
    Object v = entries.get(k);
    if (v == null) {
      return null;
    }
    return v.toString();
  }
}
