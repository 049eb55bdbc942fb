/*
 * Typed wrapper around a schema element, working by child tag. For xs:element, xs:group,
 * xs:attribute, xs:complexType and xs:simpleType children there are count, index, get-at and
 * iterator methods, each passing its tag to the inherited child helpers. Methods that take a
 * create flag pass it to addChild with that tag. The version, targetNamespace, xml:lang and two
 * form-default attributes are read and written on the wrapped element, and the form defaults are
 * stored as "qualified" or "unqualified".
 */
package app.ui;

import java.util.Iterator;

public class XmlSchema extends XmlnsAwareElement implements ElementCollection12,
		ItemCollection23, ElementContainer {
	/**
	 * Attribute names and the two form-default values used by the accessors below.
	 */
	protected static final String VERSION = "version";
	protected static final String TARGET_NAMESPACE = "targetNamespace";
	protected static final String UNQUALIFIED = "unqualified";
	protected static final String ATTRIBUTE_FORM_DEFAULT = "attributeFormDefault";
	protected static final String XML_LANG = "xml:lang";
	protected static final String ELEMENT_FORM_DEFAULT = "elementFormDefault";
	protected static final String QUALIFIED = "qualified";
	public static final String SCHEMA_TAG = "xs:schema";

	/**
	 * Covers only xs:element children; findByName scans this iterator.
	 */
	public Iterator iterator6() {
		return this.getChildren("xs:element").iterator();
	}

	public void addSimpleType(SimpleTypeNode n) {
		appendChild(n);
	}

	/**
	 * Returns the first xs:group child whose getName equals name, or null. A null name throws
	 * NullPointerException once any group child exists, since name.equals is called first.
	 */
	public GroupNode findByName2(String name) {
		GroupNode r = null;
		Iterator i = iterator7();

		while (i.hasNext()) {
			GroupNode e = (GroupNode) i.next();

			if (name.equals(e.getName())) {
				r = e;

				break;
			}
		}

		return r;
	}

	public void setAttributeFormDefault(boolean value) {
		// true writes "qualified" and false writes "unqualified"; isAttributeFormDefault reads the
		// value back.
		String s = (value) ? QUALIFIED : UNQUALIFIED;
		this.getElement().setAttribute2(ATTRIBUTE_FORM_DEFAULT, s);
	}

	public int indexOfAttribute(AttributeDecl a) {
		return this.indexOfChild("xs:attribute", a);
	}

	/**
	 * Simple and complex types each have two add methods, one through insertChild and one through
	 * appendChild.
	 */
	public void addComplexType(XmlComplexType m) {
		this.insertChild(m);
	}

	/**
	 * The cast assumes addChild returns an AttributeDecl for the xs:attribute tag; the same holds
	 * for the other typed getters that take a create flag.
	 */
	public AttributeDecl getAttribute(boolean create) {
		return (AttributeDecl) this.addChild("xs:attribute", create);
	}

	/**
	 * The remove overloads and removeAttribute all call removeChild without any tag.
	 */
	public void remove(XsdElement n) {
		this.removeChild(n);
	}

	public AttributeDecl getAttributeAt(int index) {
		return (AttributeDecl) this.getChildAt("xs:attribute", index);
	}

	public int getAttributeCount() {
		return this.countChildren("xs:attribute");
	}

	public SimpleTypeNode getSimpleTypeAt(int index) {
		return (SimpleTypeNode) this.getChildAt("xs:simpleType", index);
	}

	public Iterator simpleTypeIterator() {
		return this.getChildren("xs:simpleType").iterator();
	}

	public XmlComplexType getComplexType(boolean create) {
		return (XmlComplexType) this.addChild("xs:complexType", create);
	}

	/**
	 * Read through getStringValue on the wrapped element, like getLang and getVersion.
	 */
	public String getTargetNamespace() {
		return this.getElement().getStringValue(TARGET_NAMESPACE);
	}

	public void setLang(String s) {
		this.getElement().setAttribute2(XML_LANG, s);
	}

	public XsdElement getAt(int index) {
		return (XsdElement) this.getChildAt("xs:element", index);
	}

	/**
	 * getFirst and getRootElement both call their getSelected method with create set to true, for
	 * xs:element and xs:group children.
	 */
	public XsdElement getFirst() {
		return this.getSelectedElement(true);
	}

	public void addComplexTypeEntry(XmlComplexType n) {
		// The argument is cast to SchemaNode first, so a value that is not a SchemaNode throws
		// ClassCastException; add and addAttribute do the same.
		this.appendChild((SchemaNode) n);
	}

	public int indexOfComplexType(XmlComplexType n) {
		return this.indexOfChild("xs:complexType", n);
	}

	/**
	 * Same first-match scan as findByName2, over xs:element children.
	 */
	public XsdElement findByName(String name) {
		XsdElement r = null;
		Iterator i = iterator6();

		while (i.hasNext()) {
			XsdElement e = (XsdElement) i.next();

			if (name.equals(e.getName())) {
				r = e;

				break;
			}
		}

		return r;
	}

	public int indexOf(XsdElement n) {
		return this.indexOfChild("xs:element", n);
	}

	public GroupNode getRootElement() {
		return this.getSelectedElement2(true);
	}

	public void remove(GroupNode n) {
		this.removeChild(n);
	}

	/**
	 * Package-private, so only code in app.ui can wrap an element this way.
	 */
	XmlSchema(XmlElementWrapper e) {
		super(e);
	}

	public void setElementFormDefault(boolean value) {
		String s = (value) ? QUALIFIED : UNQUALIFIED;
		this.getElement().setAttribute2(ELEMENT_FORM_DEFAULT, s);
	}

	public Iterator complexTypeIterator() {
		return this.getChildren("xs:complexType").iterator();
	}

	public XmlComplexType getComplexType() {
		return this.getComplexType(true);
	}

	/**
	 * Returns an xs:group child; it overloads the inherited no-argument getElement, which returns
	 * the wrapped XML element.
	 */
	public GroupNode getElement(int index) {
		return (GroupNode) this.getChildAt("xs:group", index);
	}

	public void addSimpleTypeNode(SimpleTypeNode n) {
		this.insertChild(n);
	}

	public AttributeDecl getAttribute() {
		return this.getAttribute(true);
	}

	/**
	 * Absent gives false, "qualified" gives true and "unqualified" gives false. Any other value,
	 * such as "yes", is removed from the element and read as false, so this read can change the
	 * document.
	 */
	public boolean isElementFormDefault() {
		String value = this.getElement().getStringValue(ELEMENT_FORM_DEFAULT);

		if (value == null) {
			return false;
		} else if (value.equals(QUALIFIED)) {
			return true;
		} else if (value.equals(UNQUALIFIED)) {
			return false;
		}

		getElement().removeAttribute2(ELEMENT_FORM_DEFAULT);

		return false;
	}

	public void removeAttribute(AttributeDecl n) {
		this.removeChild(n);
	}

	public Iterator attributeIterator() {
		return this.getChildren("xs:attribute").iterator();
	}

	public void add(XsdElement n) {
		this.appendChild((SchemaNode) n);
	}

	/**
	 * Same rules as isElementFormDefault, applied to attributeFormDefault, including removing an
	 * unknown value.
	 */
	public boolean isAttributeFormDefault() {
		String value = this.getElement().getStringValue(ATTRIBUTE_FORM_DEFAULT);

		if (value == null) {
			return false;
		} else if (value.equals(QUALIFIED)) {
			return true;
		} else if (value.equals(UNQUALIFIED)) {
			return false;
		}

		getElement().removeAttribute2(ATTRIBUTE_FORM_DEFAULT);

		return false;
	}

	/**
	 * The setters for targetNamespace, version and xml:lang write their string unchanged through
	 * setAttribute2.
	 */
	public void setTargetNamespace(String s) {
		this.getElement().setAttribute2(TARGET_NAMESPACE, s);
	}

	public String getLang() {
		return this.getElement().getStringValue(XML_LANG);
	}

	public int getComplexTypeCount() {
		return this.countChildren("xs:complexType");
	}

	public void setVersion(String s) {
		this.getElement().setAttribute2(VERSION, s);
	}

	/**
	 * Index within the xs:group children, as iterator7, size6 and getElement(int) also use.
	 */
	public int indexOfElement(GroupNode n) {
		return this.indexOfChild("xs:group", n);
	}

	public void add(GroupNode n) {
		this.appendChild(n);
	}

	/**
	 * Returns the first xs:attribute child whose name equals the argument, or null; a null name
	 * throws NullPointerException once any attribute child exists.
	 */
	public AttributeDecl findAttribute(String name) {
		AttributeDecl r = null;
		Iterator i = attributeIterator();

		while (i.hasNext()) {
			AttributeDecl a = (AttributeDecl) i.next();

			if (name.equals(a.getName())) {
				r = a;

				break;
			}
		}

		return r;
	}

	public SimpleTypeNode getSimpleType() {
		return this.getSimpleType(true);
	}

	public Iterator iterator7() {
		return this.getChildren("xs:group").iterator();
	}

	/**
	 * size6 counts xs:group children, while size counts xs:element children.
	 */
	public int size6() {
		return this.countChildren("xs:group");
	}

	public XmlComplexType getComplexTypeAt(int index) {
		return (XmlComplexType) this.getChildAt("xs:complexType", index);
	}

	public int size() {
		return this.countChildren("xs:element");
	}

	/**
	 * Backs getFirst by passing the create flag to addChild with the xs:element tag.
	 */
	public XsdElement getSelectedElement(boolean create) {
		return (XsdElement) this.addChild("xs:element", create);
	}

	public String getVersion() {
		return this.getElement().getStringValue(VERSION);
	}

	public int getSimpleTypeCount() {
		return this.countChildren("xs:simpleType");
	}

	/**
	 * Backs getRootElement by passing the create flag to addChild with the xs:group tag.
	 */
	public GroupNode getSelectedElement2(boolean create) {
		return (GroupNode) this.addChild("xs:group", create);
	}

	public int indexOfSimpleType(SimpleTypeNode n) {
		return this.indexOfChild("xs:simpleType", n);
	}

	public SimpleTypeNode getSimpleType(boolean create) {
		return (SimpleTypeNode) this.addChild("xs:simpleType", create);
	}

	public void addAttribute(AttributeDecl n) {
		this.appendChild((SchemaNode) n);
	}
}
