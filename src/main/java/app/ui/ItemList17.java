/*
 * Holds distinct non-null CompositeNode2 items in insertion order. It hands out an array copy that
 * is built lazily and reused until an add or remove changes the list.
 */
package app.ui;

import java.util.Vector;

public

class ItemList17
{
  private Vector items=new Vector();
  private CompositeNode2[] cachedArray=null;

  public ItemList17(
  )
  {
    super();
  }
  public CompositeNode2[] toArray()
  {
    // The array is rebuilt only after invalidation; repeated calls return the same array instance,
    // which every caller shares.
    if (cachedArray==null)
    {
      Object[] os=items.toArray();
      cachedArray=new CompositeNode2[os.length];
      for (int c=0; c<os.length; c=c+1) {
        cachedArray[c]=(CompositeNode2)os[c];
      }
    }
    return cachedArray;
  }
  public int size()
  {
    return items.size();
  }
  public boolean add(CompositeNode2 node)
  {
    boolean added=false;
    if (node!=null && !items.contains(node))
    {
      cachedArray=null; // invalidate
      added=true;
      items.add(node);

    }
    return added;
  }
  public int indexOf(CompositeNode2 n)
  {
int c;
    c=items.indexOf(n);
    return c;
  }
  public boolean remove(CompositeNode2 node)
  {
    boolean removed=false;
    if (node!=null && items.contains(node))
    {
      cachedArray=null; // invalidate
      removed=true;
      items.remove(node);

    }
    return removed;
  }
}
