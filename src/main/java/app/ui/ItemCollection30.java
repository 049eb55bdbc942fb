/*
 * Vector-backed collection of diagram elements that keeps insertion order and accepts nulls and
 * duplicates; get throws ArrayIndexOutOfBoundsException for a position outside 0 to size-1.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ItemCollection30 implements ElementCollection3
{
    public int indexOf(DiagramElement2 elt)
    {
        return items.indexOf(elt);
    }

    private Vector items = new Vector();

    public DiagramElement2 get(int pos)
    {
        return (DiagramElement2)items.get(pos);
    }

    public DiagramElement2[] toArray()
    {
        DiagramElement2[] array = new DiagramElement2[items.size()];
        items.toArray(array);
        return array;
    }

    public void add(DiagramElement2 elt)
    {
        items.add(elt);
    }

    public ItemCollection30()
    {
    }

    public Iterator iterator()
    {
        return items.iterator();
    }
}
