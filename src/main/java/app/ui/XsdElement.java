/*
 * Wraps an XML schema element node and exposes its attributes through typed getters and setters.
 * Several getters repair the node as they read it: when they find an invalid value they remove the
 * attribute and return the schema default, so a read can change the document. The element's
 * content is at most one inline simpleType or complexType child, and setContent enforces that
 * limit.
 */
package app.ui;

public class XsdElement extends XmlnsAwareElement {

	public final static String ELEMENT_TAG = "xs:element"; //$NON-NLS-1$

	protected final static String ABSTRACT = "abstract"; //$NON-NLS-1$
	protected static final String DEFAULT = "default"; //$NON-NLS-1$
	protected static final String FIXED = "fixed"; //$NON-NLS-1$
	protected static final String FORM = "form"; //$NON-NLS-1$
	protected static final String MAX_OCCURS = "maxOccurs"; //$NON-NLS-1$
	protected static final String MIN_OCCURS = "minOccurs"; //$NON-NLS-1$
	protected static final String NAME = "name"; //$NON-NLS-1$
	protected static final String NILLABLE = "nillable"; //$NON-NLS-1$
	protected static final String QUALIFIED = "qualified"; //$NON-NLS-1$
	protected static final String REF = "ref"; //$NON-NLS-1$
	protected static final String SUBSTITUTION_GROUP = "substitutionGroup"; //$NON-NLS-1$
	protected static final String TYPE = "type"; //$NON-NLS-1$
	protected static final String UNBOUNDED = "unbounded"; //$NON-NLS-1$
	protected static final String UNQUALIFIED = "unqualified"; //$NON-NLS-1$

	public String getDefaultValue() {
		return getNode().getStringValue(DEFAULT);
	}

	public void setSubstitutionGroup(String substitution) {
		getNode().setAttribute(SUBSTITUTION_GROUP, substitution);
	}
	public SimpleTypeNode getSimpleType() {
		return (SimpleTypeNode) addChild("xs:simpleType");
	}
	/**
	 * Returns -1 for "unbounded", 1 when the attribute is missing, and the number when it is a
	 * non-negative integer. Example: "-3" or "many" removes the attribute and returns 1.
	 */
	public int getMaxOccurs() {
		if (isUnbounded())
			return -1;
		AttrValue attValue = getNode().getAttributeNode2(MAX_OCCURS);
		if (attValue == null)
		{
			return 1;
		}
		int max;
		if (attValue.isInteger()) {
			if ((max = attValue.getInt()) >= 0)
				return max;
		}
		getNode().removeAttribute(MAX_OCCURS);
		return 1; //default

	}

	public void setName(String name) {
		getNode().setAttribute(NAME, name);
	}
	public void setType(String s) {
		getNode().setAttribute(TYPE, s);

	}
	public String getType() {
		return getNode().getStringValue(TYPE);
	}
	/**
	 * Despite the parameter name, this sets maxOccurs. Negative values throw, so "unbounded" can
	 * only be written through setUnbounded.
	 */
	public void setMaxOccurs(int min) {
		if (min < 0)
			throw new RuntimeException("value of max occurs MUST be non negative integer"); //$NON-NLS-1$
		else {
			getNode().setIntAttribute(MAX_OCCURS, min);
		}
	}
	public void setMinOccurs(int min) {
		if (min < 0)
			throw new RuntimeException("value of min occurs MUST be non negative integer"); //$NON-NLS-1$
		else {
			getNode().setIntAttribute(MIN_OCCURS, min);
		}
	}

	/**
	 * Only "qualified" gives true. A missing value or "unqualified" gives false, and any other
	 * value is removed, then false is returned.
	 */
	public boolean isQualified() {
		String form = getNode().getStringValue(FORM);
		if (form == null)
			return false;
		if (QUALIFIED.equals(form))
			return true;
		if (UNQUALIFIED.equals(form))
			return false;

		// drop an invalid value
		getNode().removeAttribute(FORM);
		return false;
	}
	public void setQualified(boolean yes) {
		String value = yes ? QUALIFIED : UNQUALIFIED;
		getNode().setAttribute(FORM, value);
	}

	public void setDefault(String value) {
		getNode().setAttribute(DEFAULT, value);
	}
	/**
	 * Only exact "true" or "false" are accepted. Example: "TRUE" is removed and false is returned.
	 */
	public boolean isNillable() {
		String value = getNode().getStringValue(NILLABLE);
		if (value == null)
			return false;
		if ("true".equals(value)) //$NON-NLS-1$
			return true;
		if ("false".equals(value)) //$NON-NLS-1$
			return false;

		getNode().removeAttribute(NILLABLE);
		return false;
	}
	public void setNillable(boolean yes) {
		getNode().setBooleanAttribute(NILLABLE, yes);
	}
	public XmlComplexType getInlineComplexType() {
		return (XmlComplexType) addChild("xs:complexType");
	}
	public String getFixed() {
		return getNode().getStringValue(FIXED);
	}

	public void setFixed(String fixedValue) {
		getNode().setAttribute(FIXED, fixedValue);

	}
	/**
	 * Compares case-sensitively, so only the exact text "unbounded" counts.
	 */
	public boolean isUnbounded() {
		return UNBOUNDED.equals(getNode().getStringValue(MAX_OCCURS));
	}
	public void setUnbounded() {
		getNode().setAttribute(MAX_OCCURS, UNBOUNDED);
	}

	/**
	 * The fallback of -1 makes a missing or negative value take the removal path, which then
	 * returns 1.
	 */
	public int getMinOccurs() {
		int min = getNode().getIntAttribute(MIN_OCCURS, -1);
		if (min < 0) {
			getNode().removeAttribute(MIN_OCCURS);
			return 1; //defaults to 1
		}
		return min;
	}

	public XmlComplexType getComplexType() {
		NamedModelElement cont = getContent();
		if (cont instanceof XmlComplexType)
			return (XmlComplexType) cont;
		return null;
	}

	XsdElement(XmlElementWrapper m) {
		super(m);
	}
	public String getSubstitutionGroup() {
		return getNode().getStringValue(SUBSTITUTION_GROUP);
	}
	/**
	 * Same rule as isNillable: exact "true" or "false", and any other value is removed and read as
	 * false.
	 */
	public boolean isAbstract() {
		String value = getNode().getStringValue(ABSTRACT);
		if (value == null)
			return false;
		if ("true".equals(value)) //$NON-NLS-1$
			return true;
		if ("false".equals(value)) //$NON-NLS-1$
			return false;

		getNode().removeAttribute(ABSTRACT);
		return false;
	}
	public void setAbstract(boolean yes) {

		getNode().setBooleanAttribute(ABSTRACT, yes);
	}

	public String getName() {
		return getNode().getStringValue(NAME);
	}
	public String getRef() {
		return getNode().getStringValue(REF);
	}
	public void setRef(String ref) {
		getNode().setAttribute(REF, ref);
	}

	public boolean hasSimpleContent() {
		return (getContent() instanceof SimpleTypeNode);
	}

	public SimpleTypeNode getSimpleContent() {
		NamedModelElement cont = getContent();
		if (cont instanceof SimpleTypeNode)
			return (SimpleTypeNode) cont;
		return null;

	}
	public boolean hasComplexContent() {
		return (getContent() instanceof XmlComplexType);
	}
	/**
	 * A simpleType child is preferred over a complexType child; the result is null when neither
	 * exists.
	 */
	public NamedModelElement getContent() {
		SchemaNode cont = getChildAt("xs:simpleType", 0);
		if (cont == null)
			cont = getChildAt("xs:complexType", 0);
		return (NamedModelElement) cont;

	}

	/**
	 * Null removes both kinds of content. A non-null content is inserted only when none exists and
	 * throws otherwise, so replacing content needs setContent(null) first.
	 */
	public void setContent(NamedModelElement cont) {

		if (cont == null) {
			removeChildren("xs:simpleType");
			removeChildren("xs:complexType");
		} else {
			if (countChildren("xs:simpleType") != 0
					|| countChildren("xs:complexType") != 0)
				throw new UnsupportedOperationException(
						"Only allow one Content in Element"); //$NON-NLS-1$
			insertChild(cont); //set content
		}
	}
	public boolean hasContent() {
		return countChildren("xs:simpleType") > 0
				|| countChildren("xs:complexType") > 0;
	}

}
