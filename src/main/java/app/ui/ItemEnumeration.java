/*
 * Enumerates a graph's contents as GraphObjects. The same enumerator also reports the subgraph
 * currently being walked and the flags that choose which kinds of object are returned.
 */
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
 * Return the flags selecting what is enumerated (4 graphs, 1 nodes, 2 edges).
 * @return int
 */
int count();
}
