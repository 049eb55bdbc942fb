/*
 * Keeps an insertion-ordered, duplicate-free collection of CodeField values in a Vector, with a
 * lazily built typed array copy.
 */
package app.ui;

import java.util.Vector;

public class ElementSet
{

    private CodeField[] cache;
    private Vector items;

    public boolean add(CodeField elem)
    {
        // Nulls and entries already present (by equals) are rejected with false; any real change
        // drops the cached array.
        if (elem != null && !items.contains(elem))
        {
            cache = null;
            items.add(elem);
            return true;
        }
        else
        {
            return false;
        }
    }

    public ElementSet()
    {
        items = new Vector();
        cache = null;
    }

    public int size()
    {
        return items.size();
    }

    public CodeField[] toArray()
    {
        // The array is rebuilt only after a change, so callers share one array between changes and
        // writes to it would show up for all of them.
        if (cache == null)
        {
            Object[] array = items.toArray();
            cache = new CodeField[array.length];
            for (int i = 0, j = array.length; i < j; i++)
            {
                cache[i] = (CodeField) array[i];
            }
        }
        return cache;
    }

    public int indexOf(CodeField elem)
    {
        return items.indexOf(elem);
    }

    public boolean remove(CodeField elem)
    {
        if (elem != null && items.contains(elem))
        {
            cache = null;
            items.remove(elem);
            return true;
        }
        else
        {
            return false;
        }
    }
}
