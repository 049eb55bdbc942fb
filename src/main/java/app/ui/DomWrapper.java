/*
 * Wraps a W3C DOM node and offers child, sibling and import operations that work directly on the
 * live DOM tree. The static wrap method picks the wrapper subclass from the node type, and every
 * navigation method passes its result through it. Child lookups by index or by type first copy the
 * current children into a new Vector of wrappers, so positions and returned iterators reflect the
 * tree at the moment of the call.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Wraps an XML DOM node to provide type-safe methods that are custom to this
 * API.
 */
public abstract class DomWrapper implements KeyCodes {

	/**
	 * Matches by reference against the live child list, counting children of every type; returns
	 * -1 when pNode is not a direct child.
	 */
	public int indexOf11(DomWrapper pNode) {
		int result = -1;
		Node n = pNode.getNode();
		final NodeList kids = getNode().getChildNodes();
		for (int k = 0, limit = kids.getLength(); k < limit; ++k) {
			if (kids.item(k) == n) {
				result = k;
				break;
			}
		}
		return result;
	}

	public DomWrapper copy(boolean pDeep) {
		return wrap(getNode().cloneNode(pDeep));
	}

	public DomWrapper remove(DomWrapper pNode) {
		if (pNode != null) {
			getNode().removeChild(pNode.getNode());
		}
		return pNode;
	}

	public Iterator iterateChildren() {
		return childVector().iterator();
	}

	/**
	 * pPosition counts children of all types; any position at or beyond the child count appends
	 * instead, e.g. position 5 with three children appends.
	 */
	public void insertAt(DomWrapper pNode, int pPosition) {
		DomWrapper at = getChild(pPosition);
		if (at == null) {
			appendChild2(pNode);
			return;
		}
		getNode().insertBefore(pNode.getNode(), at.getNode());
	}

	Node getNode() {
		return node;
	}

	public Iterator iterateChildrenOfType(short pType) {
		return childrenOfType(pType).iterator();
	}

	/**
	 * Two wrapper objects over the same node compare equal, since the test delegates to the
	 * wrapped nodes.
	 */
	public boolean equals(Object pOther) {
		boolean result = false;
		if (pOther instanceof DomWrapper) {
			DomWrapper other = (DomWrapper) pOther;
			result = getNode().equals(other.getNode());
		}
		return result;
	}

	/**
	 * Returns the removed child pCurrent, not pReplacement.
	 */
	public DomWrapper replace(DomWrapper pCurrent, DomWrapper pReplacement) {
		getNode().replaceChild(pReplacement.getNode(), pCurrent.getNode());
		return pCurrent;
	}

	public DomWrapper removeChildOfType(short pType, int pPosition) {
		return remove(getChildOfType(pType, pPosition));
	}

	/**
	 * Adds pNode as this node's next sibling by inserting it before the current next sibling, or
	 * by appending to the parent when this node is last; this node must have a parent.
	 */
	public DomWrapper insertAfter(DomWrapper pNode) {
		final Node ns = getNode().getNextSibling();
		if (ns != null) {
			getNode().getParentNode().insertBefore(pNode.getNode(), ns);
		} else {
			getNode().getParentNode().appendChild(pNode.getNode());
		}
		return pNode;
	}

	/**
	 * Builds a new DomDocument around the owner document on each call.
	 */
	public DomDocument getFactory() {
		return new DomDocument(getNode().getOwnerDocument());
	}

	public boolean hasChildren() {
		return getNode().hasChildNodes();
	}

	public DomWrapper previousSibling() {
		return wrap(getNode().getPreviousSibling());
	}

	/**
	 * Remove all children matching 'pType'
	 *
	 * @param pType
	 * @return original children or null if 0
	 */
	public Iterator removeAllOfType(short pType) {
		// The Vector is filled before any removal, so the returned iterator still yields the
		// detached children in their old order.
		Vector v = childrenOfType(pType);
		if (v.size() == 0) {
			return null;
		} else {
			for (Iterator i = v.iterator(); i.hasNext(); ) {
				DomWrapper kid = (DomWrapper) i.next();
				getNode().removeChild(kid.getNode());
			}
		}
		return v.iterator();
	}

	/** Return null if not found */
	public DomWrapper getChildOfType(short pType, int pPosition) {
		DomWrapper result = null;
		Vector v = childrenOfType(pType);
		// pPosition counts only children of pType: with children text, element, text, element,
		// position 1 of the element type is the second element.
		if (pPosition < v.size()) {
			result = (DomWrapper) v.get(pPosition);
		}
		return result;
	}

	public short getNodeType2() {
		return getNode().getNodeType();
	}

	public DomWrapper removeNextSibling() {
		final Node parent = getNode().getParentNode();
		final Node ns = getNode().getNextSibling();
		DomWrapper result = null;
		// Returns null and changes nothing when this node has no parent or no next sibling.
		if ((parent != null) && (ns != null)) {
			parent.removeChild(ns);
			result = wrap(ns);
		}
		return result;
	}

	static DomWrapper wrap(Node pNode) {
		DomWrapper result = null;
		if (pNode == null) {
			return result;
		}
		// Node types other than element, text and comment fall through and yield null, so child
		// Vectors can hold null entries for such children.
		switch (pNode.getNodeType()) {
			case Node.ELEMENT_NODE :
				result = new XmlElementWrapper(pNode);
				break;
			case Node.TEXT_NODE :
				result = new TextNodeWrapper(pNode);
				break;
			case Node.COMMENT_NODE :
				result = new CommentNode(pNode);
				break;
		}
		return result;
	}

	public int getChildCount() {
		return getNode().getChildNodes().getLength();
	}

	public void appendChild2(DomWrapper pNode) {
		// Appending a node to itself is skipped.
		if (!equals(pNode)) {
			getNode().appendChild(pNode.getNode());
		}
	}

	public DomWrapper nextSibling() {
		return wrap(getNode().getNextSibling());
	}

	/**
	 * @return null if no children.
	 */
	public Iterator removeChildren() {
		// Returns a snapshot taken first, as removeAllOfType does. Returns null rather than an empty
		// iterator when there are no children.
		Vector v = childVector();
		if (v.size() == 0) {
			return null;
		} else {
			// The snapshot above is taken before this loop empties the node from the front.
			while (getNode().hasChildNodes()) {
				getNode().removeChild(getNode().getFirstChild());
			}
		}
		return v.iterator();
	}

	public DomWrapper getChild(int pIndex) {
		DomWrapper result = null;
		Vector v = childVector();
		if (pIndex < v.size()) {
			result = (DomWrapper) v.get(pIndex);
		}
		return result;
	}

	public DomWrapper firstChild() {
		return wrap(getNode().getFirstChild());
	}

	public boolean hasChildOfType(short pType) {
		boolean result = false;
		final NodeList kids = getNode().getChildNodes();
		for (int k = 0, limit = kids.getLength(); k < limit; ++k) {
			if (kids.item(k).getNodeType() == pType) {
				result = true;
				break;
			}
		}
		return result;
	}

	protected Vector childrenOfType(short pType) {
		Vector result = new Vector();
		final NodeList kids = getNode().getChildNodes();
		for (int k = 0, limit = kids.getLength(); k < limit; ++k) {
			Node n = kids.item(k);
			if (n.getNodeType() == pType) {
				result.addElement(wrap(n));
			}
		}
		return result;
	}

	public DomWrapper importAppend(DomWrapper pNode, boolean pDeep) {
		return importChild(pNode, pDeep, true);
	}

	public DomWrapper lastChild() {
		return wrap(getNode().getLastChild());
	}

	protected DomWrapper(Node node) {
		super();
		this.node = node;
	}

	public DomWrapper importChild(
			DomWrapper pNode,
			boolean pDeep,
			boolean pAppend) {
		// importNode copies pNode into this node's owner document, so nodes from another document
		// can be added; pNode itself stays where it was and the copy is returned.
		DomWrapper result =
				wrap(
				getFactory().getDocument().importNode(pNode.getNode(), pDeep));
		if (pAppend) {
			appendChild2(result);
		}
		return result;
	}

	/** Insert 'pNode' before this node. */
	public DomWrapper insertBeforeSelf(DomWrapper pNode) {
		// This node must have a parent.
		getNode().getParentNode().insertBefore(pNode.getNode(), getNode());
		return pNode;
	}

	public DomWrapper removePreviousSibling() {
		final Node parent = getNode().getParentNode();
		final Node ps = getNode().getPreviousSibling();
		DomWrapper result = null;
		if ((parent != null) && (ps != null)) {
			parent.removeChild(ps);
			result = wrap(ps);
		}
		return result;
	}

	public String getNodeName2() {
		return getNode().getNodeName();
	}

	public DomWrapper getParent() {
		return wrap(getNode().getParentNode());
	}

	public DomWrapper removeChildAt(int pAt) {
		return remove(getChild(pAt));
	}

	private Vector childVector() {
		Vector result = new Vector();
		final NodeList kids = getNode().getChildNodes();
		for (int k = 0, limit = kids.getLength(); k < limit; ++k) {
			result.addElement(wrap(kids.item(k)));
		}
		return result;
	}

	public int countChildrenOfType(short pType) {
		return childrenOfType(pType).size();
	}
	private final Node node;
}
