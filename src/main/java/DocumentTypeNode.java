/*
 * Implements the DOM DocumentType interface as a leaf node holding a name, public and system
 * identifiers and an internal subset. Each of these is null until its setter is called. The node
 * is tied to the parent given at construction, which also supplies the owner document. Child
 * insertion, removal and replacement, prefix changes and value writes fail with a DOMException,
 * and the unimplemented queries fail with UnsupportedOperationException. The DOM level 3 calls
 * answer by identity or with null, and user data is kept in a map created on first use.
 */
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A document type node with no children, siblings, attributes or prefix. Those getters return null
 * or false, so callers must check for null rather than expect empty lists. Child and prefix
 * changes always throw INVALID_MODIFICATION_ERR, while the name and identifiers stay settable
 * through the setters.
 */
public class DocumentTypeNode implements DocumentType {
	/**
	 * Fixed at construction and may be null. getParentNode returns it as is, while
	 * getOwnerDocument dereferences it.
	 */
	private final Node parent;
	private String systemId;
	private String name;
	private String internalSubset;
	private String publicId;
	public Node appendChild(Node newChild) throws DOMException {
		// Every child change and the prefix and value setters share this error code and message,
		// so callers cannot tell the operations apart by the exception.
		throw new DOMException(DOMException.INVALID_MODIFICATION_ERR, "Can't set node value");
	}
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
	public void setPrefix(String prefix) throws DOMException {
		throw new DOMException(DOMException.INVALID_MODIFICATION_ERR, "Can't set node value");
	}
	public Node getPreviousSibling() {
		return null;
	}
	public void setNodeValue(String nodeValue) throws DOMException {
		throw new DOMException(DOMException.INVALID_MODIFICATION_ERR, "Can't set node value");
	}
	public String getLocalName() {
		// Local name, namespace, cloning, entities, notations, feature checks and normalize all
		// throw UnsupportedOperationException.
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
	/**
	 * The constant comes from the Node interface that DocumentType extends, so the node reports
	 * itself as a document type to type switches.
	 */
	public short getNodeType() {
		return DOCUMENT_TYPE_NODE;
	}
	public DocumentTypeNode(Node parent) {
		this.parent = parent;
	}
	public String getSystemId() {
		return systemId;
	}
	public Node getParentNode() {
		return parent;
	}
	public String getNodeName() {
		// Null until setName is called.
		return getName();
	}
	public String getNodeValue() throws DOMException {
		// Reading the value throws instead of returning null.
		throw new DOMException(DOMException.INVALID_ACCESS_ERR, "Can't get node value");
	}
	public Document getOwnerDocument() {
		// Resolved through the parent, so a null parent throws NullPointerException.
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
		return publicId;
	}
	public NamedNodeMap getEntities() {
		throw new UnsupportedOperationException("to be implement DocumentType.getEntities()");
	}
	public NamedNodeMap getNotations() {
		throw new UnsupportedOperationException("to be implement DocumentType.getNotations()");
	}
	public String getPrefix() {
		return null;
	}
	public Node getNextSibling() {
		return null;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPublicId(String publicId) {
		this.publicId = publicId;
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
	// DOM level 3 members: a document type has no text, children or namespaces of its own.
	private java.util.HashMap userData;
	public String getBaseURI() {
		return null;
	}
	public short compareDocumentPosition(Node other) throws DOMException {
		// Zero means the argument is this very node. Any other node, including null, is reported
		// as disconnected without consulting the parent.
		return other == this ? 0 : DOCUMENT_POSITION_DISCONNECTED;
	}
	public String getTextContent() throws DOMException {
		return null;
	}
	/**
	 * The call has no effect, so getTextContent keeps returning null afterwards.
	 */
	public void setTextContent(String textContent) throws DOMException {
	}
	public boolean isSameNode(Node other) {
		return other == this;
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
	 * Equality is identity here, so two document types with the same name and identifiers still
	 * compare unequal.
	 */
	public boolean isEqualNode(Node arg) {
		return arg == this;
	}
	public Object getFeature(String feature, String version) {
		return null;
	}
	/**
	 * The map is created lazily, so a node that never stores user data holds no map. The handler
	 * is neither stored nor called. The return value is the previous value under the key, or null,
	 * and a null key is accepted because HashMap allows one.
	 */
	public Object setUserData(String key, Object data, org.w3c.dom.UserDataHandler handler) {
		if (userData == null)
			userData = new java.util.HashMap();
		return userData.put(key, data);
	}
	/**
	 * Returns null both before any setUserData call and for keys never stored.
	 */
	public Object getUserData(String key) {
		return userData == null ? null : userData.get(key);
	}
}
