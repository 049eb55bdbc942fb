/*
 * Ordered list of handlers backed by a Vector that rejects null and duplicates on add, where
 * duplicates are judged by equals through contains; a bad position or a null argument gives null
 * or -1 instead of throwing.
 */
package app.ui;

import java.util.Vector;

class ElementList36
{
    private Vector items;

    public ElementList36()
    {
        items = new Vector();
    }

    /**
     * Copies element by element because Vector.toArray returns Object[], which cannot be cast to
     * the handler array type.
     */
    public AbstractElementHandler[] toArray()
    {
        Object[] content = items.toArray();
        AbstractElementHandler[] array = new AbstractElementHandler[content.length];
        for (int i = 0; i < content.length; ++i)
        {
            array[i] = (AbstractElementHandler) content[i];
        }
        return array;
    }

    public void remove(AbstractElementHandler element)
    {
        if ((element != null) && items.contains(element))
        {
            // Vector.remove drops the first element equal to the argument.
            items.remove(element);
        }
    }

    public AbstractElementHandler get(int position)
    {
        if ((position >= 0) && (position < items.size()))
        {
            return (AbstractElementHandler) items.elementAt(position);
        }
        else
        {
            return null;
        }
    }

    public void clear()
    {
        items.removeAllElements();
    }

    public int size()
    {
        return items.size();
    }

    public void removeAll(AbstractElementHandler[] elements)
    {
        if ((elements != null) && (elements.length > 0))
        {
            for (AbstractElementHandler elt : elements)
            {
                remove(elt);
            }
        }
    }

    public void add(AbstractElementHandler element)
    {
        if ((element != null) && !items.contains(element))
        {
            items.add(element);
        }
    }

    public int indexOf(AbstractElementHandler element)
    {
        if (element != null)
        {
            // contains matches by equals but the loop below matches by identity, so an equal but
            // distinct object yields -1.
            if (items.contains(element))
            {
                int size = items.size();
                for (int i = 0; i < size; ++i)
                {
                    if (items.elementAt(i) == element)
                    {
                        return i;
                    }
                }
            }
        }
        return -1;
    }
}
