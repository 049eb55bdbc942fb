/*
 * Declares positional lookup, appending and iteration over DiagramElement2 items. The Iterator is
 * raw, so callers cast each item.
 */
package app.ui;

import java.util.Iterator;

/**
 * An ordered collection of graph elements.
 */
public interface ElementCollection3
{
    int indexOf(DiagramElement2 elt);

    DiagramElement2 get(int pos);

    DiagramElement2[] toArray();

    void add(DiagramElement2 elt);

    Iterator iterator();
}
