/*
 * Ordered list of TypeDescriptor items kept in a Vector, with access by index, by equality and by
 * name. Only add inserts, and it refuses duplicates, so every entry is distinct.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**  ItemCollection11
 *   Maintains a list of distinct TypeDescriptor items.
 */

class ItemCollection11 implements ModelContainer2
/////////////////////////////////////////////////
{ private Vector items = new Vector();

  public int size()
  { return items.size(); }

  public TypeDescriptor get(int i)
  { return (TypeDescriptor) items.get(i); }

  /**
   * Removal goes by equals; because entries are distinct, this deletes exactly the entry at i.
   */
  public void removeAt(int i)
  { remove(get(i)); }

  public int indexOf(TypeDescriptor c)
  { return items.indexOf(c); }

  public boolean isEmpty()
  { return items.isEmpty(); }

  public Iterator iterator()
  { return items.iterator(); }

  public ItemCollection11()
  { }

  /**
   * Returns a new array, so changing it does not affect the collection.
   */
  public TypeDescriptor[] getItems()
  { TypeDescriptor[] result = new TypeDescriptor[items.size()];
    items.toArray(result);
    return result;
  }

  public void remove(TypeDescriptor c)
  { items.remove(c); }

  /**
   * Null and any descriptor already present by equals are rejected with false; adding the same
   * descriptor twice keeps a single entry.
   */
  public boolean add(TypeDescriptor d)
  { if (d == null) { return false; }
    if (items.contains(d)) { return false; }
    items.add(d);
    return true;
  }

  /**
   * Scans a snapshot array in order and stops at the first descriptor whose name equals nme; a
   * null name or no match gives null.
   */
  public TypeDescriptor findByName(String nme)
  { TypeDescriptor result = null;
    if (nme == null) { return result; }
    TypeDescriptor[] allItems = getItems();
    int n = allItems.length;

    for (int i = 0; result == null && i < n; i++)
    { TypeDescriptor di = allItems[i];
      if (nme.equals(di.getName()))
      { result = di; }
    }

    return result;
  }

}
