package app.ui;

public class ObjectToStringComparator
    implements Comparer
{

    /**
     * Case-sensitive order of the toString texts. A null argument throws NullPointerException.
     */
    public int compare(Object obj, Object obj1)
    {
        return obj.toString().compareTo(obj1.toString());
    }
}
