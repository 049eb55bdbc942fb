/*
 * Orders objects by comparing their toString results; a null argument throws NullPointerException.
 */
package app.ui;

public class ObjectToStringComparator
    implements Comparer
{

    public int compare(Object first, Object second)
    {
        return first.toString().compareTo(second.toString());
    }
}
