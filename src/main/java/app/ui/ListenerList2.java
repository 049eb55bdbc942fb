/*
 * Ordered, Vector-backed list of CrcCardPanel entries in which moveToFront brings a panel to index
 * 0 and keeps the others' relative order.
 */
package app.ui;

import java.util.Vector;

public class ListenerList2
{
  private Vector listeners;

  public void removeListener(CrcCardPanel cardPanel)
  {
    listeners.remove(cardPanel);
  }

  public void clearListeners()
  {
    listeners.clear();
  }

  public int size()
  {
    return listeners.size();
  }

  /**
   * Shifts every entry before the panel up one slot, then puts it at 0; e.g. [a,b,c] with c
   * becomes [c,a,b]. A panel that is absent or already first leaves the list unchanged.
   */
  public void moveToFront(CrcCardPanel cardPanel)
  {
    int index = indexOf(cardPanel);
    if (index > 0)
    {
      int out = index;
      while (out > 0)
      {
        listeners.set(out, getListener(out - 1));
        out--;
      }
      listeners.set(0, cardPanel);
    }
  }

  public CrcCardPanel[] toArray()
  {
    return (CrcCardPanel[]) listeners.toArray(new CrcCardPanel[size()]);
  }

  public void addListener(CrcCardPanel cardPanel)
  {
    listeners.add(cardPanel);
  }

  public CrcCardPanel getListener(int index)
  {
    return (CrcCardPanel) listeners.get(index);
  }

  public int indexOf(CrcCardPanel cardPanel)
  {
    return listeners.indexOf(cardPanel);
  }

  public ListenerList2()
  {

    listeners = new Vector();
  }
}
