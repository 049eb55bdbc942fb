package app.ui;

import java.util.Iterator;
import java.util.Vector;

//------------------------------------------------------------------------------
// Class ItemList20
// This class implements a list of connectors without duplicates
//------------------------------------------------------------------------------
public class ItemList20 implements ElementCollection9 {
  private Vector items;

  public ItemList20() {
    items = new Vector();
  }

  public boolean isEmpty() { return items.isEmpty(); }

  /**
   * Takes a snapshot first, so removing entries does not disturb the loop.
   */
  public void clear() {
    Connector[] conns = toArray();
    for (int i=conns.length-1; i>=0; i--) {
      remove(conns[i]);
    }
  }

  public Iterator iterator() { return items.iterator(); }

  public int size() { return items.size(); }

  // Removes the given connector from the list
  public void remove(Connector it) {
    if (it == null) return;
    items.remove(it);
  }

  public Connector get(int idx) {
    try {
      return (Connector)items.get(idx);
    }
    catch (Exception e) {
      Log.logStackTraceDebug(e);
      return null;
    }
  }

  public Connector[] toArray() {
    Connector[] arr=new Connector[items.size()];
    return (Connector[])items.toArray(arr);
  }

  public void removeAt(int idx) { remove(get(idx)); }

  // Adds the given connector unless it is already in the list
  public void add(Connector it) {
    if (it == null) return;
    if (!items.contains(it))
      items.add(it);
  }
    
} //end of ItemList20 class
