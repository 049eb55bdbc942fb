/*
 * Wraps a DOM Document and works only on its direct children, mainly elements and comments. Each
 * lookup rescans the document's child list, so indexes count only nodes of the requested kind and
 * each call returns new wrapper objects. Element lookups go through findElements, and other kinds
 * go through getNodesOfType, getNodeAt and detachNode. appendNode allows at most one root element.
 * A DocumentTypeWrapper built by createTree is cached until the next call.
 */
import java.util.AbstractList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlDocument implements XmlContainer {
    /**
     * Null until createTree is called.
     */
    private DocumentTypeWrapper tree;
    private final Document document;

    // methods used to read/write document

    public Iterator removeAllElements() {
        // Detaches every root-level element and returns an iterator over the detached wrappers.
        return removeNodesOfType(Node.ELEMENT_NODE);
    }

    public XmlElementWrapper getRootElement() {
        // A new wrapper around the document element is created on every call.
        return new XmlElementWrapper(getDocument().getDocumentElement());
    }

    /**
     * <code>iterateAllElements</code> <code>countElements</code> <br>
     * methods to support concept of an xml document that contains ONLY a single root element
     *
     */
    public Iterator iterateAllElements() {
        return getElements().iterator();
    }

    public boolean hasElements() {
        return 0 < countElements();
    }

    public int countElements() {
        return getElements().size();
    }

    public XmlElementWrapper removeElement(final int idx) {
        // The index counts element children only: for children comment then element, idx 0 is the
        // element. An index past the end returns null and removes nothing.
        return (XmlElementWrapper) removeNodeAt(Node.ELEMENT_NODE, idx);
    }

    public XmlElementWrapper getElement(final int idx) {
        final Vector<XmlElementWrapper> v = getElements();
        // An index at or past the end gives null; a negative index throws
        // ArrayIndexOutOfBoundsException from Vector.get.
        if (idx < v.size()) return v.get(idx);
        return null;

    }

    private Vector<XmlElementWrapper> getElements() {
        return findElements(null);
    }

    public boolean hasElement(final String name) {
        return 0 < countElements(name);
    }

    public int countElements(final String name) {
        return findElements(name).size();
    }

    public XmlElementWrapper removeElement(final String name, final int idx) {
        final XmlElementWrapper xml = getElement(name, idx);
        if (xml != null) {
            // A name or index with no match returns null without changing the document.
            getDocument().removeChild(xml.getElement());
        }
        return xml;
    }

    // detaches every root element with the given name
    public Iterator removeElements(final String name) {
        // Matches are collected before detaching, so the removals cannot disturb the scan of the
        // document's child list.
        final Vector<XmlElementWrapper> v = findElements(name);
        for (XmlElementWrapper xml : v) {
            getDocument().removeChild(xml.getElement());
        }
        return v.iterator();
    }

    public XmlElementWrapper getElement(final String name, final int idx) {
        final Vector<XmlElementWrapper> v = findElements(name);
        if (idx < v.size())
            return v.get(idx);
        return null;

    }

    public Iterator iterateElements(final String name) {
        return findElements(name).iterator();
    }

    private Vector<XmlElementWrapper> findElements(final String aName) {
        final Vector<XmlElementWrapper> v = new Vector<XmlElementWrapper>();
        NodeList rootNodes = getDocument().getChildNodes();
        for (int i = 0, s = rootNodes.getLength(); i < s; i++) {
            Node node = rootNodes.item(i);
            switch (node.getNodeType()) {
            case Node.ELEMENT_NODE:
                // A null name matches every element; otherwise the node name must equal aName
                // exactly, case included.
                if ((aName == null) || node.getNodeName().equals(aName))
                    v.addElement(new XmlElementWrapper(node));
                break;
            default:
                break;
            }
        }
        return v;
    }

    public void appendNode(final WrappedNode nose) {
        // rules for document append
        final Node node = nose.getNode();
        switch (node.getNodeType()) {
        // The element case has no break: after the one-root check it falls through to the shared
        // append. A second root throws RuntimeException, and node types other than element and
        // comment are only logged.
        case Node.ELEMENT_NODE:
            if (getDocument().getDocumentElement() != null) {
                throw new RuntimeException("Only allow ONE element in document");
            }
        case Node.COMMENT_NODE:
            getDocument().appendChild(node);
            break;
        default:
            Log.logLine("want to append unhandle type [" + node.getClass().getName() + "] to parent");
            break;
        }
    }

    public void appendElement(final XmlElementWrapper xml) {
        appendNode(xml);
    }

    ///////////////////// token manipulation methods

    public Iterator removeAllComments() {
        return removeNodesOfType(Node.COMMENT_NODE);
    }

    public void appendComment(XmlComment comment) {
        appendNode(comment);
    }

    public int getCommentCount() {
        return getComments().size();
    }

    public boolean hasComments() {
        // Counts the same nodes as getCommentCount, by a different path.
        return 0 < countNodesOfType(Node.COMMENT_NODE);
    }

    public XmlComment getComment(int idx) {
        return (XmlComment) getNodeAt(Node.COMMENT_NODE, idx);
    }

    private Vector<WrappedNode> getComments() {
        return getNodesOfType(Node.COMMENT_NODE);
    }

    public Iterator iterateComments() {
        return getComments().iterator();
    }

    public XmlComment removeComment(int idx) {
        return (XmlComment) removeNodeAt(Node.COMMENT_NODE, idx);
    }

    public XmlComment detachComment(XmlComment comment) {
        return (XmlComment) detachNode(comment);
    }

    public XmlElementWrapper detachElement(XmlElementWrapper wrapper) {
        return (XmlElementWrapper) detachNode(wrapper);
    }

    // NODE SPECIFIC

    public XmlComment createComment(String value, boolean append) {
        // The node is created by this document so it can be appended here; with append false it
        // stays unattached.
        final XmlComment comment = new XmlComment(getDocument().createComment(value));
        if (append) getDocument().appendChild(comment.getCommentNode());
        return comment;
    }

    TextNodeWrapper createTextNode(String value, boolean append) {
        final TextNodeWrapper text = new TextNodeWrapper(getDocument().createTextNode(value));
        if (append) getDocument().appendChild(text.getTextNode());
        return text;
    }

    public XmlElementWrapper createElement(String name, boolean append) {
        final XmlElementWrapper element = new XmlElementWrapper(getDocument().createElement(name));
        // Appending goes straight to the DOM rather than through appendNode, so the DOM refuses a
        // second root with a DOMException instead of the RuntimeException.
        if (append) getDocument().appendChild(element.getElement());
        return element;
    }

    public XmlComment createAppendedComment(final String text) {
        return createComment(text, true);
    }

    TextNodeWrapper appendText(final String text) {
        return createTextNode(text, true);
    }

    public void clearElements(final boolean nuke) {
        // With nuke false nothing happens.
        if (nuke) removeAllElements();
    }

    public XmlElementWrapper createAppendedElement(final String name) {
        return createElement(name, true);
    }

    public XmlDocument(final Document doc) {
        super();
        document = doc;
    }

    public DocumentTypeWrapper getCachedTree() {
        return tree;
    }

    /**
     * <code>createTree</code> builds a new tree for the document and caches it
     *
     * @return the new tree
     */
    public DocumentTypeWrapper createTree() {
        // Builds a fresh tree on each call and replaces the cached one.
        final DocumentTypeNode tk2 = new DocumentTypeNode(getDocument());
        tree = new DocumentTypeWrapper(tk2);
        return tree;
    }

    public String toString() {
        // Any implicit string conversion of this object, such as concatenation, throws.
        throw new UnsupportedOperationException("Please use XmlModifier.saveDocument(..)");
    }

    public Document getDocument() {
        return document;
    }

    public boolean equals(Object obj) {
        boolean equi = false;
        if (obj instanceof XmlDocument) {
            final Document d = ((XmlDocument) obj).getDocument();
            // Equality depends only on the wrapped Documents' equals.
            equi = d.equals(getDocument());
        }
        return equi;
    }

    /**
     * <code>getNodesOfType</code> Works only on direct children of document.
     */
    protected Vector<WrappedNode> getNodesOfType(short anId) {
        Vector<WrappedNode> r = new Vector<WrappedNode>();
        NodeList rootNodes = getDocument().getChildNodes();
        for (int i = 0, s = rootNodes.getLength(); i < s; i++) {
            Node node = rootNodes.item(i);
            if (node.getNodeType() == anId) {
                // Each matching node is wrapped through WrappedNode.wrapNode, so the wrapper type
                // depends on the node.
                r.addElement(WrappedNode.wrapNode(node));
            }
        }
        return r;
    }

    /**
     * <code>getNodeAt</code> returns the idx-th direct child of the document with the given
     * node type, or null.
     */
    protected WrappedNode getNodeAt(short id, int idx) {
        Vector<WrappedNode> v = getNodesOfType(id);
        WrappedNode node = null;
        if (idx < v.size()) node = v.elementAt(idx);
        return node;
    }

    protected Iterator removeNodesOfType(short anId) {
        Vector<WrappedNode> v = getNodesOfType(anId);
        // Nodes are detached only after the full list is gathered, for the same reason as in
        // removeElements.
        for (Enumeration<WrappedNode> e = v.elements(); e.hasMoreElements();) {
            WrappedNode n = e.nextElement();
            detachNode(n);
        }
        return v.iterator();
    }

    protected WrappedNode detachNode(WrappedNode nose) {
        // make sure its part of a doc, document does this for you
        if (nose != null) {
            // Null passes through unchanged. A node that is not a direct child of this document
            // makes removeChild throw a DOMException.
            getDocument().removeChild(nose.getNode());
        }
        return nose;
    }

    protected WrappedNode removeNodeAt(short anId, int idx) {
        WrappedNode nose = getNodeAt(anId, idx);
        return detachNode(nose);
    }

    protected int countNodesOfType(short kindId) {
        return getNodesOfType(kindId).size();
    }

    ////////////////////////////////////////////////

    public WrappedNode importAndAppend(final WrappedNode nose, final boolean recursive) {
        return importNode(nose, recursive, true);
    }

    public WrappedNode importNode(final WrappedNode nose, final boolean recursive, boolean append) {
        final Document doc = getDocument();
        // The imported node is a copy owned by this document, with its subtree copied only when
        // recursive is true; the source node stays where it was.
        final Node node = doc.importNode(nose.getNode(), recursive);
        final WrappedNode result = WrappedNode.wrapNode(node);
        // Appending uses the DOM directly and skips appendNode's rules.
        if (append) doc.appendChild(node);
        return result;
    }
}
