/*
 * A Vector-backed list of CompositeElement2 that rejects nulls and duplicates, keeping insertion
 * order. Removal goes by equality through remove, which both removeAt and clear use.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ItemList30 implements ElementCollection16
{
    private Vector items;    

    public ItemList30()
    {
        items = new Vector();
    }

    public void removeAt(int n)
    {
        // An index out of range throws from Vector.get before anything is removed.
        CompositeElement2 element =  get(n);
        remove(element);
    }

    public boolean add(CompositeElement2 item)
    {
        boolean result = false;
        // The contains check scans the Vector, so each add costs linear time. A duplicate or null
        // returns false and leaves the list unchanged.
        if (!items.contains(item) && item != null)
        {
            result = true;
            items.add(item);
        }
        return result;
    }

    public void remove(CompositeElement2 item)
    {
        items.remove(item);
    }    

    public void clear()
    {
        // Works on a snapshot array, removing from the last element to the first, so each element
        // passes through remove().
        CompositeElement2[] ary = toArray();
        int n = ary.length;

        if(n > 0)
        {
            for (int i = n - 1 ; i >= 0 ;i--)
            {
                CompositeElement2 element = ary[i];
                remove(element);
            }
        }        
    }    

    public CompositeElement2 get(int n)
    {
        return (CompositeElement2)items.get(n);
    }

    public CompositeElement2[] toArray()
    {
        // Returns a new array; changing it does not affect the list.
        CompositeElement2[] result = new CompositeElement2[items.size()];
        items.toArray(result);
        return result;
    }    

    public int size()
    {
        return items.size();
    }    

    public Iterator iterator()
    {
        return items.iterator();
    }

    public int indexOf(CompositeElement2 item)
    {
        return items.indexOf(item);
    }

}
