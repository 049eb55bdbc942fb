/*
 * Vector-backed list of StoredFile entries that ignores null adds and can find an entry by its
 * path.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

class ItemList15 implements ItemCollection12
{

    private Vector items;

    public StoredFile findByName(String s)
    {
        if(s == null)
            return null;
        // Scans from the last entry backwards, so with duplicate paths the most recently added
        // match wins; an empty list or no match gives null.
        int i = size() - 1;
        do
        {
            if(i < 0)
                return null;
            if(get(i).getPath().equals(s))
                return get(i);
            i--;
        } while(true);
    }

    public StoredFile get(int i)
    {
        return (StoredFile)items.get(i);
    }

    public StoredFile[] toArray()
    {
        // The array is sized to the current count, so it is filled exactly.
        return (StoredFile[])items.toArray(new StoredFile[size()]);
    }

    public Iterator iterator()
    {
        return items.iterator();
    }

    public ItemList15()
    {
        items = new Vector();
    }

    public void add(StoredFile pdfdocumentrepresentation)
    {
        if(pdfdocumentrepresentation != null)
            items.add(pdfdocumentrepresentation);
    }

    public boolean remove(StoredFile pdfdocumentrepresentation)
    {
        // Removes the first equal entry and reports whether one was found.
        return items.remove(pdfdocumentrepresentation);
    }

    public int size()
    {
        return items.size();
    }
}
