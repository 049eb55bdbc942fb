package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * A Vector based list for elements of the type NameProvider.
 * 
 */
public class ObjectList3 implements ItemList39
{
  /**
   * Created on the first successful add call and never reset to null.
   */
  private Vector items;

  /**
   * Check if empty.
   * @return true if no items stores, false otherwise 
   */
  public boolean isEmpty4()
  {
    // A null list and an empty list both count as empty.
    return items == null ? true : items.isEmpty();
  }
  
  /**
   * Iterate all elements.
   * @return an iterator for the current elements, null if no items are stored in this list
   */
  public Iterator iterator8()
  {
    // Returns null rather than an empty iterator when empty, so callers must check.
    Iterator ret = null;
    if( !isEmpty4())
      ret = items.iterator();
    return ret;
  }
  
  /**
   * Convert the current elements to an array.
   * @return the array or null if no items are stored in this list
   */
  public NameProvider[] toArray5()
  {
    NameProvider[] ret = null;
    if( !isEmpty4())
    {
      ret = new NameProvider[ items.size()];
      items.toArray( ret);
    }
    return ret;
  }
  /**
   * Add the given element ( if not already present )
   * @param item the new object to add to this list
   * @returns true if the element was added, false otherwise
   */
  public boolean add( NameProvider item)
  {
    /** The boolean that indicates if this item could and should be added. */
    boolean couldAdd = false;
    /** Check for "null" Parameter. */
    if (item != null)
    {
      /** First Item to be added. */
      if (this.items == null)
      {
        this.items = new Vector();
        couldAdd = true;
      }
      /** Do not add the same Descriptor object twice. */
      else
      {
        couldAdd = (this.items.contains( item) == false);
      }
    } // if( item)
    /** Add passed object, if needed. */
    boolean added = false;
    // Adds item only when it is non-null and not already present by equals, and returns true only
    // then.
    if (couldAdd == true)
    {
      this.items.add(item);
      added = true;
    } // if (couldAdd)
    return added;
  }

  /** 
   * Remove the given element ( if present )
   * @param item the object to remove from this list
   */
  public void remove( NameProvider item)
  {
    // Removes the first element equal to item; on an empty list nothing happens.
    if( !isEmpty4())
      items.remove( item);
  }

  /**
   * Get the number of elements in this list.
   * @return the number of elements
   */
  public int size7()
  {
    int size = 0;
    if( !isEmpty4())
      size = items.size();
    
    return size;
  }

  /**
   * Get the index of the given element in this list.
   * @return the index, -1 if not found
   */
  public int indexOf( NameProvider item)
  {
      int index = -1;
      if( !isEmpty4())
      {
        index=items.indexOf( item);
      }
      return index;
  }

  public NameProvider get3(int idx)
  {
    NameProvider elm = null;
    // Returns null when empty; otherwise an idx out of range throws from Vector.get.
    if( !isEmpty4())
      elm = (NameProvider) items.get( idx);
    return elm;
  }

  public void removeAt3( int idx)
  {
    // Removes the element at idx through remove. On an empty list get3 returns null and nothing is
    // removed.
    remove( get3( idx));
  }    
}
