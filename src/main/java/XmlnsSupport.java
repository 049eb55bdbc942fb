/**
 * Schema node helper for xmlns namespace attributes. It tests whether a name has the xmlns or
 * xmlns:prefix form and checks prefix syntax. It also reads or writes such attributes, and an id
 * attribute, on the wrapped element.
 */
public class XmlnsSupport extends SchemaNode {
    protected static final String NS_PREFIX = "xmlns";
	private static final String XMLNS_NAME = "xmlns";

	protected static boolean isNameChar(char c) {
		if(Character.isJavaIdentifierPart(c))
			return true;
		switch(c) {
			case '.':
			case '_':
			case '-':
				return true;
		}
		return false;
	}

	public String getNamespaceUri(String prefix) {
    // Any name starting with xmlns is looked up, including xmlns:p; other names return null
    // without touching the element.
    if(prefix.startsWith(XMLNS_NAME))
    	return this.getNode().getString(prefix);
    else
        return null;
	}
	protected static boolean isPrefixedXmlns(String name) {
		if(name.startsWith(NS_PREFIX + ":")) {
			// For "xmlns:p1" the prefix is "p1", which passes; "xmlns:1p" fails because a prefix
			// must begin with an identifier-start character.
			String prefix = name.substring(XMLNS_NAME.length() + 1);
			return isValidPrefix(prefix);
		}
		else return false;
	}
	public void setId(String id) {
		// An id that fails the prefix check is dropped without any error.
		if(isValidPrefix(id))
			getNode().setStringAttribute("id", id);
	}
	protected static boolean isXmlnsAttribute(String name) {
		return isPrefixedXmlns(name) || isXmlnsName(name);
	}
	protected static boolean isXmlnsName(String name) {
		return XMLNS_NAME.equals(name);
	}
	private String getIdValue() {
		return this.getNode().getStringAttributeOrDefault("id", "");
	}
	protected XmlnsSupport(XmlElementWrapper rootNode) {
		super(rootNode);
	}

	public void setXmlns(String name, String value) {
		if(name.startsWith(XMLNS_NAME)) {
			getNode().setStringAttribute(name, value);
		}
	}

	public XmlAttribute createXmlnsAttribute() {
		return new XmlAttribute(this.getNode(), XMLNS_NAME);
		}

	protected static boolean isValidPrefix(String prefix) {
    	// An empty string makes charAt(0) throw StringIndexOutOfBoundsException, so the prefix
    	// must be non-empty; the name "xmlns:" reaches this check with an empty prefix.
    	if(Character.isJavaIdentifierStart(prefix.charAt(0))) {
    	   int l = prefix.length();
    	   for(int i = 1; i < l; ++i)
			if(!isNameChar(prefix.charAt(i)))
    	   		return false;
    	   return true;
		}
		return false;
	}
}
