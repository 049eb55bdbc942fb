/*
 * Named list of ItemInfo entries that ignores null adds and adds already present, judged by equals
 * through Vector.contains. get logs and returns null for a bad index, and clear removes entries
 * one by one from a snapshot array.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class NamedItemList5 {

  public NamedItemList5(String s) {
    items = new Vector();
    name = s;
  }

  public String getName() {
    return name;
  }

  public Iterator iterator() {
    return items.iterator();
  }

  public void remove(ItemInfo iteminfo) {
    if (iteminfo == null)
      return;
    items.remove(iteminfo);
  }

  public int size() {
    return items.size();
  }

  public void clear() {
    ItemInfo aiteminfo[] = toArray();
    for (int i = aiteminfo.length - 1; i >= 0; i--)
      remove(aiteminfo[i]);

  }

  public ItemInfo get(int i) {
    // An index of -1 or size() logs the exception and yields null instead of throwing.
    try {
      return (ItemInfo) items.get(i);
    } catch (Exception exception) {
      Log.logStackTraceDebug(exception);
    }
    return null;
  }

  public void add(ItemInfo iteminfo) {
    if (iteminfo == null)
      return;
    if (!items.contains(iteminfo))
      items.add(iteminfo);
  }

  public ItemInfo[] toArray() {
    ItemInfo aiteminfo[] = new ItemInfo[size()];
    return (ItemInfo[]) items.toArray(aiteminfo);
  }

  private Vector items;

  private final String name;
}
