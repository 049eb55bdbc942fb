/*
 * Keeps one name-to-element table for the whole graph, which elements fill through registerName
 * and lookup reads. The table is created on first use. The graph is printed in dot syntax, with
 * the body left to writeBody.
 */
package app.ui;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Hashtable;

/**
 * The root graph handed to the dot layout. It keeps the names of all elements, which are unique
 * in the whole graph, and writes the graph as a dot digraph.
 */
public class DotGraph extends Graph {
    private Hashtable names;

    public DotGraph(String name) {
        super(null, name);
    }

    private Hashtable getNames() {
        if (names == null) {
            names = new Hashtable();
        }
        return names;
    }

    public void registerName(GraphObject element) {
        // A second element with the same name replaces the first in the table.
        getNames().put(element.getName(), element);
    }

    public void unregisterName(String name) {
        getNames().remove(name);
    }

    GraphObject lookup(String name) {
        // A null name is answered here, because Hashtable rejects null keys.
        return name == null ? null : (GraphObject) getNames().get(name);
    }

    /**
     * The laid-out bounds ("bb"); empty until the layout has set them.
     */
    public BoundingBox getBounds() {
        BoundingBox bb = (BoundingBox) getAttribute("bb");
        return bb == null ? new BoundingBox() : bb;
    }

    public void writeTo(OutputStream out) {
        // Flushing at the end pushes the buffered text to out; out itself is left open.
        PrintWriter w = new PrintWriter(out);
        w.println("digraph " + this + " {");
        writeBody(w);
        w.println("}");
        w.flush();
    }
}
