/*
 * Enumerates a graph's objects depth first. With flag 4 the graph itself comes first, followed by
 * the contents of each subgraph through nested enumerators. After that come the graph's own nodes
 * with flag 1 and its edges with flag 2. stage names the source being drained: 4 for subgraphs, 1
 * for nodes, 2 for edges and 0 when finished. current always holds the next item, so
 * hasMoreElements only tests it for null, and nextElement returns it after fetching the one that
 * follows.
 */
package app.ui;

import java.util.Enumeration;
import java.util.NoSuchElementException;

class SubgraphEnumerator
  implements ItemEnumeration {
  private int stage;
  private Enumeration enumeration;
  private final Graph root;
  private Graph graph;
  private GraphObject current;
  private ItemEnumeration nested;
  private int flags;

  public Graph getCurrent() {
	return graph;
  }

  SubgraphEnumerator(Graph root, int aFlag) {
    this.root = root;
    graph = null;
    flags = 0;
    enumeration = null;
    nested = null;
    current = null;
    stage = 0;
    graph = root;

    flags = aFlag;
    // flag 4: the graph itself first, 1: nodes, 2: edges
    if((flags & 4) != 0)
      current = graph;
    else
      current = null;
    enumeration = root.getSubgraphs();

    if(enumeration.hasMoreElements()) {
      stage = 4;
      findNested: {
        // Skips subgraphs whose nested enumerator is empty; if every one is empty, nested is left
        // holding the last, empty enumerator.
        do {
          if(!enumeration.hasMoreElements())
            break findNested;
          Graph subgraph = (Graph) enumeration.nextElement();
          nested = new SubgraphEnumerator(subgraph, flags);
        } while(!nested.hasMoreElements());
        if(current == null)
          current = (GraphObject) nested.nextElement();
      }
    }
    else {
      stage = 0;
      enumeration = null;
      nested = null;
    }
    // Stays in stage 4 only when subgraphs exist and an item is ready. Otherwise, for example when
    // every subgraph is empty and flag 4 is off, it moves straight to nodes or edges.
    if(enumeration != null && current != null) {
      ;
    }
    else if((flags & 1) != 0 && (enumeration = root.getNodes()).hasMoreElements()) {
      stage = 1;
      if(current == null)
        current = (GraphObject) enumeration.nextElement();
    }
    else if((flags & 2) != 0 && (enumeration = root.getEdges()).hasMoreElements()) {
      stage = 2;
      if(current == null)
        current = (GraphObject) enumeration.nextElement();
    }
    else
      enumeration = null;
  }

  public Object nextElement() {
    if(current == null)
      throw new NoSuchElementException("Subgraph$Enumerator");
    GraphObject prev = current;
    // A nested enumerator is drained before the outer source advances, which keeps each subgraph's
    // items together in the order.
    if(nested != null && nested.hasMoreElements())
      current = (GraphObject) nested.nextElement();
    else if(enumeration != null && enumeration.hasMoreElements()) {
      // An item that is itself a graph is expanded through a new nested enumerator; an empty one
      // is skipped by clearing current and trying the next item.
      do {
        current = (GraphObject) enumeration.nextElement();
        if(!current.isGraph())
          break;
        nested = new SubgraphEnumerator((Graph) current, count());
        if(nested.hasMoreElements()) {
          current = (GraphObject) nested.nextElement();
          break;
        }
        current = null;
      } while(enumeration.hasMoreElements());
    }
    else
      current = null;
    // When the current source runs dry, the stage moves on from 4 to nodes, then to edges, then to
    // 0, skipping any source that is disabled or empty. Example: flags 3, one empty subgraph, node
    // A and edge e yields A and then e.
    if(current == null && stage != 0)
      if(stage == 4) {
        if((count() & 1) != 0 && (enumeration = root.getNodes()).hasMoreElements()) {
          stage = 1;
          current = (GraphObject) enumeration.nextElement();
        }
        else if((count() & 2) != 0 && (enumeration = root.getEdges()).hasMoreElements()) {
          stage = 2;
          current = (GraphObject) enumeration.nextElement();
        }
        else {
          stage = 0;
          enumeration = null;
        }
      }
      else if(stage == 1) {
        if((count() & 2) != 0 && (enumeration = root.getEdges()).hasMoreElements()) {
          stage = 2;
          current = (GraphObject) enumeration.nextElement();
        }
        else {
          stage = 0;
          enumeration = null;
        }
      }
      else {
        stage = 0;
        enumeration = null;
      }
    return prev;
  }

  public GraphObject nextItem() {
    return (GraphObject) nextElement();
  }

  public boolean hasMoreElements() {
    return current != null;
  }

  public int count() {
    return flags;
  }

}
