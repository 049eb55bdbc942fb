package app.ui;

/**
 * Constants shared by the graph classes that feed the external dot layout: the element kinds.
 */
public interface LayoutProvider {
    /** A node of the graph. */
    int NODE = 1;
    /** An edge between two nodes. */
    int EDGE = 2;
    /** A graph or subgraph (cluster). */
    int SUBGRAPH = 4;
}
