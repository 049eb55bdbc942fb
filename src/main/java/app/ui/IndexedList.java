/*
 * Keeps an ordered, duplicate-free list of NamedHolder items in a Vector that is created on the
 * first successful add. Until then, and whenever the list is empty, queries answer without
 * touching the Vector: iterator and toArray return null, get returns null, indexOf returns -1 and
 * size returns 0.
 */
package app.ui;

class IndexedList
  implements IndexedListContract
{
  private java.util.Vector items;

  public IndexedList()
  {
  }

  public java.util.Iterator iterator()
  {
    java.util.Iterator i=null;

    if (!isEmpty())
    {
      i=items.iterator();
    }
    return i;
  }
  public int indexOf(NamedHolder c)
  {
    int i=-1;
    if (!isEmpty())
    {
      i=items.indexOf(c);
    }
    return i;
  }
  public NamedHolder get(int i)
  {
    NamedHolder c=null;
    if (!isEmpty())
    {
      // On a non-empty list, an index outside the range throws from Vector.get.
      c=(NamedHolder)items.get(i);
    }
    return c;
  }
  public boolean add(NamedHolder c)
  {
    boolean added=false;
    boolean ok=false;
    // Null is rejected, and later additions also skip any item equal to one already present.
    if (c!=null)
    {
      if (items==null)
      {
        items=new java.util.Vector();
        ok=true;
      }
      else ok=!items.contains(c);
    }
    if (ok)
    {
      added=true;
      items.add(c);

    }
    return added;
  }
  public boolean isEmpty()
  {
    boolean empty=false;
    empty=(items==null || items.isEmpty());
    return empty;
  }
  public void removeAt(int i)
  {
    // The item is looked up by index, then the first element equal to it is removed.
    remove(get(i));
  }
  public int size()
  {
    int size=0;
    if (!isEmpty())
    {
      size=items.size();
    }
    return size;
  }
  public void remove(NamedHolder c)
  {
    if (!isEmpty())
    {
      items.remove(c); // may fail silently
    }
  }
  public NamedHolder[] toArray()
  {
    NamedHolder[] cs=null;
    if (!isEmpty())
    {
      cs=new NamedHolder[items.size()];
      items.toArray(cs);
    }
    return cs;
  }
}
