/*
 * Turns an XML stream into a tree of DiagramNodeView objects. The constructor parses the stream at
 * once and logs any failure, leaving the document null so that load returns null. load creates a
 * node for each element by its tag through PluginLoader2, lets the node read its element, attaches
 * it to its parent and recurses into the child elements.
 */
package app.ui;

import java.io.InputStream;
import java.util.Iterator;

public abstract class XmlModelLoader {

    private XmlDocumentLoader reader;
    private DomDocument document;

    public XmlModelLoader(InputStream reader) {
        this.reader = new XmlDocumentLoader();
        try {
            document = this.reader.readStream(reader);
        } catch (Exception exc) {
            Log.logStackTraceDebug(exc);
        }
    }

    /**
     * If no node can be made for an element, that element and its whole subtree are skipped. A
     * node is attached only after it has loaded its own element.
     */
    public void buildChildren(DiagramNodeView parent, XmlElementWrapper child) {
        DiagramNodeView node = createNode(child);
        if (node != null) {

            node.load(child);
            parent.assignChild(node);
            for (Iterator iter = child.iterateNodes(); iter.hasNext(); ) {
                XmlElementWrapper element = (XmlElementWrapper) iter.next();
                buildChildren(node, element);
            }
        }
    }

    /**
     * Loads an already created node from its element: its attributes, then its child elements
     * built as in buildChildren (as load does for the root).
     */
    public void loadNode(DiagramNodeView node, XmlElementWrapper element) {
        node.load(element);
        for (Iterator iter = element.iterateNodes(); iter.hasNext(); ) {
            buildChildren(node, (XmlElementWrapper) iter.next());
        }
    }
    /**
     * Clears the spell checker's ignored words before building. The root node must be a
     * DiagramDocument or the cast throws ClassCastException.
     */
    public DiagramDocument load() {
        if (document != null) {
            SpellCheckSettings.getInstance().clearIgnored();
            XmlElementWrapper root = document.getRootElement();
            DiagramNodeView atroot = createNode(root);
            if (atroot != null) {

                atroot.load(root);
                for (Iterator iter = root.iterateNodes(); iter.hasNext(); ) {
                    XmlElementWrapper element = (XmlElementWrapper) iter.next();
                    buildChildren(atroot, element);
                }
                return (DiagramDocument) atroot;
            }
        }
        return null;

    }

    public DiagramNodeView createNode(XmlElementWrapper root) {

        DiagramNodeView loadedPlugin = null;
        try {
            loadedPlugin = PluginLoader2.loadPlugin(root.getTagName());
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
        return loadedPlugin;
    }

}
