package app.ui;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/** 
 * An enumerator for the contents of a graph.
 */
public interface ItemEnumeration extends Enumeration {
public GraphObject nextItem() throws NoSuchElementException;
/** 
 * Return the current subgraph.
 */
Graph getCurrent();
/** 
 * Return the number of items in the enumeration.
 * @return int
 */
int count();
}
