/*
 * Creates a directed edge between two nodes and names it "E" plus its id. It links itself into
 * both nodes' edge lists and registers with the root graph's name table.
 */
package app.ui;

/**
 * An edge of the graph handed to the dot layout, from tail to head. It files itself with both
 * ends: under the tail's out-edges and the head's in-edges.
 */
public class Edge extends GraphObject {
    private final GraphvizNode tail;
    private final GraphvizNode head;
    private final String key;

    public Edge(Graph parent, GraphvizNode tail, GraphvizNode head, String key) {
        super(EDGE, parent);
        this.tail = tail;
        this.head = head;
        this.key = key;
        // Assigned before registerName below, which files the element under its name.
        this.name = "E" + getId();
        // false files the edge as an out-edge of the tail, and true files it as an in-edge of the
        // head.
        tail.addEdge(this, false);
        head.addEdge(this, true);
        getRoot().registerName(this);
    }

    public GraphvizNode getTail() {
        return tail;
    }

    public GraphvizNode getHead() {
        return head;
    }

    public String getKey() {
        return key;
    }
}
