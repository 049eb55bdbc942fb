/*
 * Orders any two objects by comparing their toString() results in natural order; null arguments
 * throw, and all instances count as equal.
 */
package app.ui;

import java.io.Serializable;
import java.util.Comparator;

public class StringComparator
    implements Comparator, Serializable
{

    public int compare(Object object, Object object1)
    {
        return object.toString().compareTo(object1.toString());
    }

    public boolean equals(Object object)
    {
        return object instanceof StringComparator;
    }

    public StringComparator()
    {
    }
}
