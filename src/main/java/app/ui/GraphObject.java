/*
 * Base of nodes, edges and subgraphs. The constructor takes a process-wide id and hands the object
 * to its parent graph. Attributes are stored as GraphAttribute objects keyed by name, plus a
 * vector that fixes their output order. toString and writeAttributes produce dot syntax, quoting
 * names and values through quote.
 */
package app.ui;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * An element of a graph handed to the dot layout: node, edge or subgraph. It belongs to the
 * (sub)graph that created it, carries a name unique among the elements of its kind in the root
 * graph, and keeps its attributes in the order they were first declared or set.
 */
public class GraphObject implements LayoutProvider {
    /**
     * Shared by all instances and incremented under the class lock, so ids stay unique across
     * threads.
     */
    private static long nextId = 0;

    private final int kind;
    private final long id;
    private final Graph graph;
    /**
     * Names in order of first declaration; a name that is set again keeps its original place.
     */
    private final Vector attributeNames = new Vector();
    /**
     * Maps each name to its GraphAttribute; setting the same name again replaces the value.
     */
    private final Hashtable attributes = new Hashtable();

    protected String name;
    /** The quoted form of name written to dot; cleared whenever the name changes. */
    protected String nameCache;

    public GraphObject(int kind, Graph parent) {
        this.kind = kind;
        this.graph = parent;
        synchronized (GraphObject.class) {
            id = nextId++;
        }
        // The parent receives this object before any subclass constructor has run, so addChild can
        // rely only on the kind.
        if (parent != null) {
            parent.addChild(this);
        }
    }

    public int getKind() {
        return kind;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isGraph() {
        return kind == SUBGRAPH;
    }

    /**
     * The (sub)graph this element was created in; null for the root graph.
     */
    public Graph getGraph() {
        return graph;
    }

    public DotGraph getRoot() {
        // Walks up the parent chain; the top element must be a DotGraph, or the cast throws
        // ClassCastException.
        return graph == null ? (DotGraph) this : graph.getRoot();
    }

    /**
     * Declares an attribute without a value; it is written once a value is set.
     */
    public void addAttribute(String attr) {
        // The contains check keeps the name list free of duplicates.
        if (!attributeNames.contains(attr)) {
            attributeNames.addElement(attr);
        }
    }

    public void setAttribute(GraphAttribute attr) {
        addAttribute(attr.getName());
        attributes.put(attr.getName(), attr);
    }

    public void setAttribute(String attr, String value) {
        // The new attribute takes this element's kind, which decides its type table in
        // GraphAttribute.getValue.
        setAttribute(new GraphAttribute(kind, attr, value));
    }

    /**
     * The typed value (see GraphAttribute.getValue), or null when the attribute has no value.
     */
    public Object getAttribute(String attr) {
        GraphAttribute a = (GraphAttribute) attributes.get(attr);
        return a == null ? null : a.getValue();
    }

    public String getAttributeValue(String attr) {
        GraphAttribute a = (GraphAttribute) attributes.get(attr);
        return a == null ? null : a.getStringValue();
    }

    /**
     * The type index of the attributes every element may carry (see GraphAttribute.getValue); 0
     * for plain text, -1 for null.
     */
    public static int attributeIndex(String attr) {
        int retval = -1;
        if (attr != null) {
            int hash = attr.hashCode();
            // hashCode is only a quick filter against the AttributeHashes constants, and equals
            // makes the decision, so a hash collision cannot pick the wrong type. Example:
            // "ranksep" gives 4, "pos" gives 8 and "label" gives 0.
            if (hash == AttributeHashes.BB && attr.equals("bb")) {
                retval = 3;
            } else if ((hash == AttributeHashes.WIDTH && attr.equals("width"))
                    || (hash == AttributeHashes.HEIGHT && attr.equals("height"))
                    || (hash == AttributeHashes.FONTSIZE && attr.equals("fontsize"))
                    || (hash == AttributeHashes.NODESEP && attr.equals("nodesep"))
                    || (hash == AttributeHashes.RANKSEP && attr.equals("ranksep"))) {
                retval = 4;
            } else if (hash == AttributeHashes.POS && attr.equals("pos")) {
                retval = 8;
            } else {
                retval = 0;
            }
        }
        return retval;
    }

    /**
     * The quoted name as dot reads it.
     */
    public String toString() {
        // The quoted form is built on first use and reused after that.
        if (nameCache == null) {
            nameCache = quote(name);
        }
        return nameCache;
    }

    /**
     * Writes " [a=\"v\", ...]" for the attributes that have a value; nothing when none has.
     */
    public void writeAttributes(PrintWriter w) {
        boolean first = true;
        for (Enumeration e = attributeNames.elements(); e.hasMoreElements();) {
            GraphAttribute a = (GraphAttribute) attributes.get(e.nextElement());
            // Declared names with no value are skipped. Example: with width set to 1.5 and label
            // only declared, the output is [width="1.5"].
            if (a != null && a.getStringValue() != null) {
                w.print(first ? " [" : ", ");
                w.print(a.getName() + "=" + quote(a.getStringValue()));
                first = false;
            }
        }
        // The closing bracket is written only if an opening one was.
        if (!first) {
            w.print("]");
        }
    }

    static String quote(String s) {
        // Backslashes are doubled before quotes are escaped; in the opposite order the backslashes
        // added for quotes would be doubled as well. Example: a"b\c becomes "a\"b\\c".
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
