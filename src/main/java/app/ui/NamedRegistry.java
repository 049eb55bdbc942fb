/*
 * Single shared registry of diagrams keyed by name, held in a static Hashtable. Entries go in
 * under a name with putProperty and come out by name with findByName, or by diagram with remove.
 * getAll and clear walk the table's values.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;

public class NamedRegistry implements ElementRegistry
{
  /**
   * The table is static, so it is the same one that backs the single instance.
   */
  private static Hashtable registry;
  private static final NamedRegistry INSTANCE = new NamedRegistry();

  static
  {
    registry = new Hashtable();
  }

  public AbstractDiagram findByName(String name)
  {
    try
    {
      Object toRet = registry.get(name);

      // A missing name and a value that is not a diagram both give null; a null name makes
      // Hashtable.get throw, and the catch turns that into a logged null result.
      if (!(toRet instanceof AbstractDiagram))
        return null;
      return (AbstractDiagram)toRet;
    }
        catch (Exception ex)
    {
      Log.logStackTraceDebug(ex);

      return null;
    }
  }

  public static NamedRegistry getInstance()
  {
    return INSTANCE;
  }

  public AbstractDiagram[] getAll()
  {
    int count = getCount();

    if (count > 0)
    {
      // Returns null, not an empty array, when the registry is empty.
      AbstractDiagram[] pages = new AbstractDiagram[count];
      int i = 0;

      for (Enumeration diagrams = registry.elements(); diagrams.hasMoreElements();)
      {
        pages[i] = (AbstractDiagram)diagrams.nextElement();
        i++;
      }

      return pages;
    }
    return null;
  }

  public void putProperty(AbstractDiagram page,String name)
  {
    // Hashtable rejects null keys and values, so a null name or page throws NullPointerException;
    // a name that is already present is overwritten.
    registry.put(name,page);
  }

  /**
   * Only the first entry found with an equal value is dropped, so a diagram registered under two
   * names stays under the other name.
   */
  public void remove(AbstractDiagram object)
  {
    // entries are keyed by name, so the diagram is looked up among the values
    registry.values().remove(object);
  }

  public void clear()
  {
    int count = getCount();

    if (count > 0)
    {
      // The values are copied into an array first, and the entries are then removed outside the
      // enumeration.
      AbstractDiagram[] pages = new AbstractDiagram[count];
      int i = 0;

      for (Enumeration diagrams = registry.elements(); diagrams.hasMoreElements();)
      {
        pages[i] = (AbstractDiagram)diagrams.nextElement();
        i++;
      }

      for (int j = 0; j < count; j++)
        remove(pages[j]);
    }
  }

  public void setName(String pageName)
  {
    remove(findByName(pageName));
  }

  public int getCount()
  {
    return registry.size();
  }
}
