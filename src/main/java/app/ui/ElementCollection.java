/*
 * Declares an indexed, iterable collection of TimeConstants, with lookup by index or by value,
 * removal either way, size, an emptiness test and array conversion.
 */
package app.ui;

import java.util.Iterator;

/**
 * Collection of TimeConstants elements.
 */
public interface ElementCollection {
    public TimeConstants getElement(int index);

    public int indexOf(TimeConstants e);

    public int size();

    public void removeAt(int index);

    public TimeConstants[] toArray();

    public Iterator iterator();

    public void remove(TimeConstants timeConstant);

    public boolean isEmpty();

    public boolean add(TimeConstants timeConstant);
}
