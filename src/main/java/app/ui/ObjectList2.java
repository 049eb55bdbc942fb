/*
 * Holds distinct objects, compared by identity, in an array that is rebuilt on every add and
 * remove. New objects go to the front, so the array runs from newest to oldest. printAll walks it
 * from the back and prints only Integer entries, oldest first. runDemo adds six Integers, prints
 * them, removes the first one added and prints again.
 */
package app.ui;

public class ObjectList2
{
    /**
     * Null means empty; removing the only element sets it back to null.
     */
    Object[] items = null;

    private boolean contains(final Object o)
    {
        final int idx = indexOf(o);

        if (idx == -1)
        {
            return false;
        }

        return true;
    }

    public void printAll()
    {
        if (this.items != null)
        {
            for (int i = this.items.length - 1; i >= 0; i--)
            {
                if (this.items[i] instanceof Integer)
                {
                    System.out.print(((Integer) this.items[i]).toString() + ", ");
                }
            }
        }
        System.out.println();
    }

    /**
     * Uses == rather than equals and scans from the end; returns -1 for a null array or no match.
     */
    private int indexOf(final Object o)
    {
        final Object[] newItems = this.items;

        if (newItems != null)
        {
            if (newItems.length > 0)
            {
                for (int i = newItems.length - 1; i >= 0; i--)
                {
                    if (newItems[i] == o)
                    {
                        return i;
                    }
                }
            }
        }

        return -1;
    }

    /**
     * Ignores null and objects already present. Otherwise it copies the old entries one slot to
     * the right and puts the new object at 0, so adding 4 to [3,2,1] gives [4,3,2,1].
     */
    public void add(final Object o)
    {
        if (o != null && !contains(o))
        {
            Object[] newItems = this.items;
            final Object[] oldItems = newItems;

            if (newItems == null)
            {
                newItems = new Object[1];
            }
            else
            {
                newItems = new Object[oldItems.length + 1];
                // shift old items by one position
                for (int i = oldItems.length - 1; i >= 0; i--)
                {
                    newItems[i + 1] = oldItems[i];
                }
            }

            newItems[0] = o;
            this.items = newItems;
        }
    }

    /**
     * Builds an array one shorter that skips the match. Later entries move down one and earlier
     * ones keep their slots: removing index 1 from [4,3,2,1] gives [4,2,1]. When the array had one
     * element, the buffer stays null.
     */
    public void remove(final Object o)
    {
        final int idx = indexOf(o);

        if (o != null && idx != -1)
        {
            final Object[] newItems = this.items;

            if (newItems != null)
            {
                Object[] buffer = null;
                final int bufferSize = newItems.length - 1;

                if (bufferSize > 0)
                {
                    buffer = new Object[bufferSize];

                    for (int i = bufferSize; i >= idx + 1; i--)
                    {
                        buffer[i - 1] = newItems[i];
                    }

                    for (int i = idx - 1; i >= 0; i--)
                    {
                        buffer[i] = newItems[i];
                    }
                }

                this.items = buffer;
            }
        }
    }

    /**
     * After the six adds the array is [6,5,4,3,2,1], so the first print shows 1 through 6. The
     * second print, after removing 1, shows 2 through 6; args is unused.
     */
    public static void runDemo(final String[] args)
    {
        System.out.println("Start...");

        final ObjectList2 list = new ObjectList2();
        final Object item1 = new Integer(1);
        final Object item2 = new Integer(2);
        final Object item3 = new Integer(3);
        final Object item4 = new Integer(4);
        final Object item5 = new Integer(5);
        final Object item6 = new Integer(6);

        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);

        list.add(item5);
        list.add(item6);
        list.printAll();
        list.remove(item1);
        list.printAll();

        System.out.println("End...");
    }
}
