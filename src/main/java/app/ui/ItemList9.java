package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * A list of NamedItems.
 * 
 */
public class ItemList9 implements ItemCollection4
{
  /**
   * Created on first add and set back to null by clear, so every reader must allow null.
   */
  private Vector items ;

  public int size()
              { return getItems2() == null  ? 0 : getItems2().size();}
  


  public void clear()
  {
    // Disposes each item before dropping the list; afterwards size is 0 and getItems returns
    // null.
    if( items != null)
    {
      NamedItem8 item;
      // dispose each item in the list
      for( Iterator iter = items.iterator(); iter.hasNext(); )
      {
        item= (NamedItem8) iter.next();
        item.refresh();
      }  
      // delete the references
      items = null;
    }
  }

  public void add(NamedItem8 item)
  {
    // The list is created on the first add. Among items with the same name, the first one added is
    // kept.
    if( items == null)
      items = new Vector();
    // if an item with this name already exists discard this item ...
    if( findByName( item.getDisplayName()) != null)
      return;
    items.add( item);
  }

  public NamedItem8 getItem(int i)
  {
    NamedItem8 found = null;
    
    // A negative i reaches Vector.get and throws; i at or past the size gives null.
    if( i < size())
      // just let Vector work for us ...
      found = (NamedItem8) getItems2().get( i);
      
    return found;
  }

  public int indexOf(NamedItem8 item)
                        { return getItems2() == null ? -1 :getItems2().indexOf( item);}

  public NamedItem8 findByName(String name)
  {
    if( name == null)
      return null;
    // just scan all items
    NamedItem8[] items = getItems();
    if( items == null)
      return null;
    NamedItem8 found = null;
    // Scans from the end; since add keeps names unique, the direction does not change the result.
    for( int i = items.length-1; found == null && i >= 0; --i)
    {
      if( items[i].getDisplayName().equals( name))
        found = items[i];
    }
    return found;
  }

  public NamedItem8[] getItems()
  {
    if( getItems2() == null)
      return null;
    // Returns a new array, so changing it does not change the list.
    return (NamedItem8[]) getItems2().toArray( new NamedItem8[ size()]);
  }

  public boolean hasItems()
  {
    if( getItems2() !=null && size() > 0)
      return true;
    
    return false;
  }

  private Vector getItems2()
                { return items;  }
}
