/*
 * Represents an XML document type declaration as a W3C DOM node whose name, public id, system id
 * and internal subset are plain fields filled in through setters after construction. The node has
 * no children, siblings, attributes or value. Child and value mutators throw DOMException, and
 * several lookups throw UnsupportedOperationException. Its owner document is read through the
 * parent node fixed at construction, and user data lives in a private map.
 */
package app.ui;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DocumentTypeNode implements DocumentType {

	private String publicId2;
	private String systemId;
	private String name;
	private String internalSubset;
	/**
	 * Fixed at construction; getOwnerDocument calls through it, so that call needs a non-null
	 * parent.
	 */
	private final Node parentNode;

	/**
	 * Name, ids and internal subset stay null until their setters run.
	 */
	public DocumentTypeNode(final Node parent) {
		parentNode = parent;
	}

	// DOM Level 3 members: a document type has no text content, namespaces or features.
	private final java.util.HashMap userData = new java.util.HashMap();

	public String getBaseURI() {
		return null;
	}

	/**
	 * Ordering against other nodes is refused with NOT_SUPPORTED_ERR instead of returning a
	 * position bit mask.
	 */
	public short compareDocumentPosition(Node other) throws DOMException {
		throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Can't compare document position");
	}

	public String getTextContent() throws DOMException {
		return null;
	}

	/**
	 * Ignored, so getTextContent keeps returning null whatever is passed.
	 */
	public void setTextContent(String textContent) throws DOMException {
	}

	public boolean isSameNode(Node other) {
		return this == other;
	}

	public String lookupPrefix(String namespaceURI) {
		return null;
	}

	public boolean isDefaultNamespace(String namespaceURI) {
		return false;
	}

	public String lookupNamespaceURI(String prefix) {
		return null;
	}

	/**
	 * Identity only: two separate nodes with equal name and ids still compare unequal.
	 */
	public boolean isEqualNode(Node arg) {
		return this == arg;
	}

	public Object getFeature(String feature, String version) {
		return null;
	}

	/**
	 * The handler is neither stored nor called; the return is the value previously under the key,
	 * or null.
	 */
	public Object setUserData(String key, Object data, org.w3c.dom.UserDataHandler handler) {
		return userData.put(key, data);
	}

	public Object getUserData(String key) {
		return userData.get(key);
	}


	/**
	 * Each child mutator here (append, insert, remove, replace) throws INVALID_MODIFICATION_ERR,
	 * matching the null child getters and the false hasChildNodes.
	 */
	public Node appendChild(Node newChild) throws DOMException {
		throw new DOMException(DOMException.INVALID_MODIFICATION_ERR, "Can't set node value");
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	/**
	 * Setting fails even though getPrefix simply answers null.
	 */
	public void setPrefix(String prefix) throws DOMException {
		// N/A.
		throw new DOMException(DOMException.INVALID_MODIFICATION_ERR, "Can't set node value");
	}

	public Node getPreviousSibling() {
		return null;
	}

	public void setNodeValue(String nodeValue) throws DOMException {
		throw new DOMException(DOMException.INVALID_MODIFICATION_ERR, "Can't set node value");
	}

	public String getLocalName() {
		throw new UnsupportedOperationException("to be implement DocumentType.getLocalName()");
	}

	public Node getLastChild() {
		return null;
	}

	public void setInternalSubset(String internalSubset) {
		this.internalSubset = internalSubset;
		
	}

	public NamedNodeMap getAttributes() {
		return null;
	}

	public String getNamespaceURI() {
		throw new UnsupportedOperationException("to be implement DocumentType.getEntities()");
	}

	public NodeList getChildNodes() {
		return null;
	}

	public short getNodeType() {
		return Node.DOCUMENT_TYPE_NODE;
	}

	public String getSystemId() {
		return systemId;
	}

	public Node getParentNode() {
		return parentNode;
	}

	/**
	 * Mirrors getName, so it is null until setName is called.
	 */
	public String getNodeName() {
		return getName();
	}

	/**
	 * Reading the value throws INVALID_ACCESS_ERR rather than returning null, so generic tree
	 * walkers must catch DOMException here.
	 */
	public String getNodeValue() throws DOMException {
		throw new DOMException(DOMException.INVALID_ACCESS_ERR, "Can't get node value");
	}

	/**
	 * Delegates to the parent node, so the result depends on which node was passed to the
	 * constructor.
	 */
	public Document getOwnerDocument() {
		return getParentNode().getOwnerDocument();
	}

	public boolean hasChildNodes() {
		return false;
	}

	public boolean hasAttributes() {
		return false;
	}

	public Node cloneNode(boolean deep) {
		throw new UnsupportedOperationException("to be implement DocumentType.cloneNode()");
	}

	public String getInternalSubset() {
		return internalSubset;
	}

	public Node insertBefore(Node newChild, Node refChild) throws DOMException {
		throw new DOMException(DOMException.INVALID_MODIFICATION_ERR, "Can't set node value");
	}

	public String getName() {
		return name;
	}

	public Node removeChild(Node oldChild) throws DOMException {
		throw new DOMException(DOMException.INVALID_MODIFICATION_ERR, "Can't set node value");
	}

	public String getPublicId() {
		return publicId2;
	}

	public NamedNodeMap getEntities() {
		throw new UnsupportedOperationException("to be implement DocumentType.getEntities()");
	}

	public NamedNodeMap getNotations() {
		throw new UnsupportedOperationException("to be implement DocumentType.getNotations()");
	}

	public String getPrefix() {
		// N/A.
		return null;
	}

	public Node getNextSibling() {
		return null;
	}

	public void setName(String name) {
		this.name = name;
		
	}

	public void setPublicId(String publicId) {
		publicId2 = publicId;
	}

	public Node getFirstChild() {
		return null;
	}

	public Node replaceChild(Node newChild, Node oldChild) throws DOMException {
		throw new DOMException(DOMException.INVALID_MODIFICATION_ERR, "Can't set node value");
	}

	public boolean isSupported(String feature, String version) {
		throw new UnsupportedOperationException("to be implement DocumentType.isSupported(String, String)");
	}

	public void normalize() {
		throw new UnsupportedOperationException("to be implement DocumentType.normalize()");
		
	}

}
