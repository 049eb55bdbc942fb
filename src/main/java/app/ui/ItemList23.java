package app.ui;

import java.util.Vector;

public class ItemList23 implements ElementCollection19
{

    private Vector items = new Vector();

    /*
     * Delete all items.
     */
    public void clear()
    {
        // Works on a snapshot because remove changes items during the loop; an empty list does
        // nothing.
        ItemGroup[] del = getAll();
        int delLength = del.length;
        // Now delete all items.
        if (delLength > 0)
        {
            for (int loop = delLength - 1; loop >= 0; loop--)
            {
                remove(del[loop]); // This will change items.
            }
        }
    }

    public ItemGroup[] getAll()
    {
        // Returns a new array on each call, so callers may modify the list while walking it.
        ItemGroup[] arr = new ItemGroup[items.size()];
        items.toArray(arr);
        return arr;
    } // end of getAll()

    public void remove(ItemGroup dele)
    {
        items.remove(dele);
    }

    // end of remove()

    public ItemGroup findByName(String searchName)
    {
        ItemGroup re = null;
        // Returns the first item whose description equals searchName exactly. A null name or no
        // match gives null.
        if (searchName != null)
        {
            ItemGroup[] arr = getAll();
            int arrLen = arr.length;
    
            for (int loop = 0; re == null && loop < arrLen; loop++)
            {
                ItemGroup current = arr[loop];
                if (searchName.equals(current.getDescription()))
                {
                    re = current;
                }
            }
        }
        return re;
    }

    public ItemGroup get(int index)
    {
        // The index must be in 0..size()-1, otherwise Vector throws.
        return (ItemGroup)items.get(index);
    }

    public int size()
    {
        return items.size();
    }

    // removes the item at the given index
    public void setCapacity(int i)
    {
        remove(get(i));
    }

    // adds the item unless it is null or already present; this does not
    // enforce uniqueness by name
    public boolean add(ItemGroup item)
    {
        boolean re = false;
        if (!items.contains(item) && item != null)
        {
            items.add(item);
            re = true;
        }
        // True only when the item was actually added.
        return re;
    }

    public int indexOf(ItemGroup i)
    {
        return items.indexOf(i);
    }
}
