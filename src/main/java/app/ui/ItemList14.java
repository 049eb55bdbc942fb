/*
 * Keeps an ordered Vector of AbstractNode items, with lookups by name or by type string and
 * sorting in place. Lookups scan from the end and skip null items and null values, so among
 * duplicates the most recently added match is returned.
 */
package app.ui;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

public class ItemList14 implements ItemCollection31 
{
  private Vector items = new Vector();

  public void clear() 
  {
    items.removeAllElements();
  }

  public AbstractNode findByName( String val ) 
  {
    if( val != null ) 
    {
      for( int i = items.size() - 1; i >= 0; i--) 
      {        
        AbstractNode  o = (AbstractNode)items.get(i);
        if( o != null ) 
        {
          String s = o.getName7(); 
          if( s != null ) 
          {
            if( s.equals(val) ) 
            {
              return o;
            }
          }
        }
      }
    }
    return null;
  }

  public boolean add(AbstractNode val) 
  {
    return items.add(val);      
  }

  public boolean remove(AbstractNode val) 
  {
      return items.remove(val);      
  }

  public AbstractNode getAt(int row) 
  {
    // Removes the item at row and returns it, so later items shift down one place; getRowAt leaves
    // the list intact.
    return (AbstractNode)items.remove(row);      
  }

  public int size() 
  {
    return items.size();
  }
  
  public AbstractNode findById(String val) 
  {
    for( int i = items.size() - 1; i >= 0; i--) 
    {
      AbstractNode o = (AbstractNode)items.get(i);
      if( o != null ) 
      {
        // Compares val with getType(). A null val never matches, so null is returned.
        String s = o.getType(); 
        if( s!=null ) 
        {
          if( s.equals(val) ) 
          {
            return o;
          }
        }
      }
    }
    return null;
  }
  
  public AbstractNode[] toArray()
  {
     int size = items.size();
     // An empty list gives null rather than an empty array, and sort checks for that.
     if(size > 0 )
     {
        AbstractNode[] items2 = new AbstractNode[size];
        for(int i = 0; i < size; i++)
        {
          items2[i] = (AbstractNode)items.get(i);
        }
        
        return items2;
     }
     else
     {
        return null;
     }
  }

    public AbstractNode getRowAt(int row)
    {
      return (AbstractNode)items.get(row);      
    }
  
  public void sort(Comparator comparator)
  {
    AbstractNode[] nodes = toArray();
    if( nodes != null ) 
    {
      Arrays.sort(nodes, comparator);
      // The list is rebuilt from the sorted copy, so its order changes in place.
      items.removeAllElements();
      for (int i = 0; i < nodes.length; i++) 
      {
        items.add(nodes[i]);
      }
    }
  }
}
