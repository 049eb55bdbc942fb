/*
 * Each GraphObject adds itself to its parent through addChild, which sorts it into the node, edge
 * or subgraph vector. create builds an element of a given kind and applies its attributes.
 * writeBody emits dot text recursively, with subgraphs nested in braces. Name lookup goes through
 * the root DotGraph, where subgraphs register their names.
 */
package app.ui;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A graph or subgraph handed to the dot layout. It holds the nodes, edges and subgraphs created
 * in it (getNodes, getEdges and getSubgraphs enumerate only these, not those of its subgraphs).
 * A subgraph whose name starts with "cluster" is laid out by dot as a box of its own.
 */
public class Graph extends GraphObject {
    /**
     * These vectors keep insertion order, and writeBody emits elements in that order.
     */
    private final Vector nodes = new Vector();
    private final Vector edges = new Vector();
    private final Vector subgraphs = new Vector();

    public Graph(Graph parent, String name) {
        super(SUBGRAPH, parent);
        // This runs after GraphObject's constructor has already called parent.addChild, so the
        // name is still unset while the parent files this graph. A default name uses the global
        // id: id 5 gives "G5".
        this.name = (name == null) ? "G" + getId() : name;
        // Only subgraphs register here; a graph with no parent skips registerName.
        if (parent != null) {
            getRoot().registerName(this);
        }
    }

    void addChild(GraphObject child) {
        // A kind other than these three is silently not stored.
        switch (child.getKind()) {
            case NODE:
                nodes.addElement(child);
                break;
            case EDGE:
                edges.addElement(child);
                break;
            case SUBGRAPH:
                subgraphs.addElement(child);
                break;
        }
    }

    /** Always true: the graph is written as a dot digraph (DotGraph.writeTo). */
    public boolean isDirected() {
        return true;
    }

    public Enumeration getNodes() {
        return nodes.elements();
    }

    public Enumeration getEdges() {
        return edges.elements();
    }

    public Enumeration getSubgraphs() {
        return subgraphs.elements();
    }

    /**
     * Any node of the whole graph with that name, or null.
     */
    public GraphvizNode findNode(String nodeName) {
        // An element of another kind stored under that name also gives null.
        GraphObject found = getRoot().lookup(nodeName);
        return (found instanceof GraphvizNode) ? (GraphvizNode) found : null;
    }

    /**
     * Creates an element in this graph and sets the given attributes (null entries are skipped).
     * NODE takes {name}, SUBGRAPH {name}, EDGE {head, headPort, tail, tailPort[, key]}; ports are
     * not used.
     */
    public GraphObject create(int kind, Object[] params, GraphAttribute[] attrs) {
        GraphObject created = null;
        switch (kind) {
            case NODE:
                created = new GraphvizNode(this, (String) params[0]);
                break;
            case EDGE:
                // params needs at least three entries for an edge. params[2] is passed before
                // params[0] to the Edge constructor, and a fifth entry, when present, is passed as
                // the key.
                created = new Edge(this, (GraphvizNode) params[2], (GraphvizNode) params[0],
                        params.length > 4 ? (String) params[4] : null);
                break;
            case SUBGRAPH:
                created = new Graph(this, (String) params[0]);
                break;
            default:
                // An unknown kind throws before anything is created or any attribute is set.
                throw new IllegalArgumentException("unknown element kind " + kind);
        }
        if (attrs != null) {
            for (int i = 0; i < attrs.length; i++) {
                if (attrs[i] != null) {
                    created.setAttribute(attrs[i]);
                }
            }
        }
        return created;
    }

    /**
     * Writes the statements of this graph in dot: its own attributes, then its subgraphs, nodes
     * and edges.
     */
    void writeBody(PrintWriter w) {
        // Attributes are first rendered into a buffer, so the graph statement is written only when
        // at least one attribute has a value; writeAttributes starts with " [", giving graph
        // [bb="0,0,100,50"];.
        StringWriter own = new StringWriter();
        writeAttributes(new PrintWriter(own, true));
        if (own.getBuffer().length() > 0) {
            w.println("graph" + own + ";");
        }
        for (Enumeration e = getSubgraphs(); e.hasMoreElements();) {
            Graph g = (Graph) e.nextElement();
            // Subgraph names come from toString and are already quoted, e.g. subgraph "cluster0"
            // {.
            w.println("subgraph " + g + " {");
            g.writeBody(w);
            w.println("}");
        }
        for (Enumeration e = getNodes(); e.hasMoreElements();) {
            GraphvizNode n = (GraphvizNode) e.nextElement();
            w.print(n);
            n.writeTo(w);
            w.println(";");
        }
        for (Enumeration e = getEdges(); e.hasMoreElements();) {
            Edge edge = (Edge) e.nextElement();
            // Edges are written tail first in dot's a -> b form, matching the digraph output.
            w.print(edge.getTail() + " -> " + edge.getHead());
            edge.writeAttributes(w);
            w.println(";");
        }
    }
}
