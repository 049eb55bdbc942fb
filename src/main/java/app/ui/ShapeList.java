/*
 * Vector-backed list of ModelElementLink items that keeps insertion order and skips nulls and
 * items already present, as judged by equals.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * Ordered collection of element links without duplicates.
 */
class ShapeList
    implements ItemCollection15
{
  private Vector items = new Vector();

  public ShapeList()
  {
  }

  public void remove(ModelElementLink item)
  {
    items.remove(item);
  }

  public Iterator iterator()
  {
    return items.iterator();
  }

  /**
   * The contains check makes each add a linear scan of the list.
   */
  public void add(ModelElementLink item)
  {
    if (item != null)
    {
      if (items.contains(item) == false)
      {
        items.add(item);
      }
    }
  }

  /**
   * Because add keeps no duplicates, removing by value drops the entry at index i itself. An
   * out-of-range index throws from get before anything is removed.
   */
  public void removeAt(int i)
  {
    ModelElementLink elementLink = get(i);
    remove(elementLink);
  }

  public ModelElementLink get(int i)
  {
    return (ModelElementLink) items.get(i);
  }

  public ModelElementLink[] toArray()
  {
    ModelElementLink[] temp = new ModelElementLink[items.size()];
    items.toArray(temp);
    return temp;
  }

  public int size()
  {
    return items.size();
  }

  public int indexOf(ModelElementLink item)
  {
    return items.indexOf(item);
  }

  public boolean isEmpty()
  {
    return items.isEmpty();
  }

  /**
   * Only reserves storage; size and contents stay the same.
   */
  public void setCapacity(int n)
  {
    items.ensureCapacity(n);
  }
}
