/*
 * Base for wrappers around a W3C DOM node. Each navigation or edit acts on the wrapped node and
 * passes DOM results through wrapNode, which builds a fresh element, text or comment wrapper and
 * yields null for other types or a null node. Wrappers are not cached, so equals and hashCode
 * compare the underlying nodes. Child lookups rebuild a vector from the live child list on each
 * call.
 */
import java.util.Iterator;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class WrappedNode implements ValueCodes {
  private final Node node;
  /**
   * Matches by reference against the direct children, counting every node type, and returns the
   * first position; a node that is not a direct child gives -1.
   */
  public int indexOfChild(WrappedNode wrapping) {
    Node childNode;
    int pos = -1;
    childNode = wrapping.getNode();
    NodeList list = getNode().getChildNodes();
    int length = list.getLength();
    for (int i = 0; i < length; i++) {
      if (list.item(i) == childNode) {
        pos = i;
        break;
      }
    }
     return pos;
  }
  public WrappedNode cloneNode2(boolean deep) {
    return wrapNode(getNode().cloneNode(deep));
  }
  public WrappedNode removeChild2(WrappedNode wrapper) {
    if (wrapper != null) {
      getNode().removeChild(wrapper.getNode());
    }
    return wrapper;
  }
  public Iterator childIterator() {
    return getAllChildren().iterator();
  }
  /**
   * Positions count all child nodes. If index is at or past the end, or the child there has a type
   * wrapNode does not wrap, the node is appended instead. For three children, index 3 appends and
   * index 1 inserts before the second.
   */
  public void insertChildAt(WrappedNode wrapper, int index) {
    WrappedNode childAt = getChildAt(index);
    if (childAt == null) {
      appendChild2(wrapper);
      return;
    }
    getNode().insertBefore(wrapper.getNode(), childAt.getNode());
  }
  Node getNode() {
    return node;
  }
  public Iterator iteratorByType(short elementNode) {
    return getChildrenByType(elementNode).iterator();
  }
  /**
   * Separately created wrappers of the same node are equal here, and hashCode uses the same node,
   * so hashed collections stay consistent.
   */
  public boolean equals(Object o) {
    boolean result = false;
    if (o instanceof WrappedNode) {
      WrappedNode other = (WrappedNode) o;
      Node comp1 = getNode();
      Node comp2 = other.getNode();
      result = comp1.equals(comp2);
    }
    return result;
  }
  public int hashCode() {
    return getNode().hashCode();
  }
  public WrappedNode replaceChild2(WrappedNode newNode,
                                   WrappedNode oldNode) {
    getNode().replaceChild(newNode.getNode(), oldNode.getNode());
    return newNode;
  }
  /**
   * The index counts only children of the given type; an out-of-range index finds null, and
   * nothing is removed.
   */
  public WrappedNode removeChildByType(short elementNode,
                                       int index) {
    return removeChild2(getChildByType(elementNode, index));
  }
  /**
   * Places the given node right after this one under this node's parent, appending when this is
   * the last child; this node must have a parent, or the call fails with NullPointerException.
   */
  public WrappedNode insertAfter(WrappedNode wrapper) {
    Node newNode = wrapper.getNode();
    Node refNode = getNode().getNextSibling();
    if (refNode != null) {
      getNode().getParentNode().insertBefore(newNode, refNode);
    }
    else {
      getNode().getParentNode().appendChild(newNode);
    }
    return wrapper;
  }
  public XmlDocument getOwnerFactory() {
    return new XmlDocument(getNode().getOwnerDocument());
  }
  public boolean hasChildren() {
    return getNode().hasChildNodes();
  }
  public WrappedNode getPreviousSibling2(
  ) {
    return wrapNode(getNode().getPreviousSibling());
  }
  public Iterator removeChildrenByType(
      short elementNode) {
    Vector v = getChildrenByType(elementNode);
    if (v.size() == 0) {
      return null;
    }
    Iterator i = v.iterator();
    while (i.hasNext()) {
      WrappedNode w = (WrappedNode) i.next();
      getNode().removeChild(w.getNode());
    }
    return v.iterator();
  }
  public WrappedNode getChildByType(
      short elementNode, int index) {
    WrappedNode w = null;
    Vector v = getChildrenByType(elementNode);
    if (index < v.size()) {
      w = (WrappedNode) v.get(index);
    }
    return w;
  }
  public short getNodeType2() {
    return getNode().getNodeType();
  }
  public WrappedNode removeNextSibling() {
    Node parent = getNode().getParentNode();
    Node sibling = getNode().getNextSibling();
    WrappedNode w = null;
    if (parent != null && sibling != null) {
      parent.removeChild(sibling);
      w = WrappedNode.wrapNode(sibling);
    }
    return w;
  }
  /**
   * Only element, text and comment nodes get a wrapper; null input and other types, such as
   * attributes, give null.
   */
  static WrappedNode wrapNode(Node o) {
    WrappedNode wn = null;
    if (o == null) {
      return wn;
    }
    switch (o.getNodeType()) {
      case Node.ELEMENT_NODE:
        wn = new XmlElementWrapper(o);
        break;
      case Node.TEXT_NODE:
        wn = new TextNodeWrapper(o);
        break;
      case Node.COMMENT_NODE:
        wn = new XmlComment(o);
        break;
      default:
        // Other node types are not wrapped.
        break;
    }
    return wn;
  }
  public int getChildCount() {
    return getNode().getChildNodes().getLength();
  }
  /**
   * Skips the append when the wrapper wraps this same node, which the DOM would reject as making a
   * node its own child.
   */
  public void appendChild2(WrappedNode wrapper) {
    if (!equals(wrapper)) {
      getNode().appendChild(wrapper.getNode());
    }
  }
  public WrappedNode getNextSibling2() {
    return wrapNode(getNode().getNextSibling());
  }
  /**
   * Removes the current first child once per collected child, so children of all types go. Returns
   * null when there were none; otherwise it returns an iterator over the removed wrappers, with
   * null entries for unwrapped types.
   */
  public Iterator removeAllChildren() {
    Vector v = getAllChildren();
    if (v.size() == 0) {
      return null;
    }
    Iterator i = v.iterator();
    while (i.hasNext()) {
      i.next();
      getNode().removeChild(getNode().getFirstChild());
    }
    return v.iterator();
  }
  public WrappedNode getChildAt(int index) {
    WrappedNode w = null;
    Vector v = getAllChildren();
    if (index < v.size()) {
      w = (WrappedNode) v.get(index);
    }
    return w;
  }
  public WrappedNode getFirstChild2() {
    return wrapNode(getNode().getFirstChild());
  }
  public boolean hasChildOfType(short value) {
    boolean result = false;
    NodeList list = getNode().getChildNodes();
    int length = list.getLength();
    for (int i = 0; i < length; i++) {
      if (list.item(i).getNodeType() == value) {
        result = true;
        break;
      }
    }
    return result;
  }
  /**
   * For a type wrapNode does not wrap, the vector holds one null per match, and
   * countChildrenByType still counts each of them.
   */
  protected Vector getChildrenByType(short type) {
    Vector v = new Vector();
    Node n;
    NodeList list = getNode().getChildNodes();
    int len = list.getLength();
    for (int i = 0; i < len; i++) {
      n = list.item(i);
      if (n.getNodeType() == type) {
        v.addElement(WrappedNode.wrapNode(n));
      }
    }
    return v;
  }
  public WrappedNode importChild(WrappedNode wrapper, boolean deep) {
    return importNode2(wrapper, deep, true);
  }
  public WrappedNode getLastChild2() {
    return wrapNode(getNode().getLastChild());
  }
  protected WrappedNode(Node o) {
    node = o;
  }
  /**
   * Copies the node into this node's owner document, leaving the source unchanged; with append
   * false the copy is returned unattached.
   */
  public WrappedNode importNode2(WrappedNode wrapper, boolean deep, boolean append) {
    Document doc = getOwnerFactory().getDocument();
    Node newNode = doc.importNode(wrapper.getNode(), deep);
    WrappedNode wn = WrappedNode.wrapNode(newNode);
    if (append) {
      appendChild2(wn);
    }
    return wn;
  }
  public WrappedNode insertBeforeSelf(WrappedNode wrapper) {
    getNode().getParentNode().insertBefore(wrapper.getNode(), getNode());
    return wrapper;
  }
  public WrappedNode removePreviousSibling() {
    Node parent = getNode().getParentNode();
    Node sibling = getNode().getPreviousSibling();
    WrappedNode w = null;
    if (parent != null && sibling != null) {
      parent.removeChild(sibling);
      w = WrappedNode.wrapNode(sibling);
    }
    return w;
  }
  public String getNodeName2() {
    return getNode().getNodeName();
  }
  public WrappedNode getParent() {
    return wrapNode(getNode().getParentNode());
  }
  public WrappedNode removeChildAt(int index) {
    return removeChild2(getChildAt(index));
  }
  /**
   * Holds one entry per DOM child in order, null where wrapNode gives none, so positions line up
   * with getChildNodes.
   */
  private Vector getAllChildren() {
    Vector v = new Vector();
    NodeList list = getNode().getChildNodes();
    int len = list.getLength();
    for (int i = 0; i < len; i++) {
      v.addElement(WrappedNode.wrapNode(list.item(i)));
    }
    return v;
  }
  public int countChildrenByType(short type) {
    return getChildrenByType(type).size();
  }
}
