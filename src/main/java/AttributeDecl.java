/**
 * Wraps an xs:attribute declaration; its name is the element's "name" attribute.
 */
public class AttributeDecl extends NamedXmlElement {

	public static final String ATTRIBUTE_TAG = "xs:attribute";

	AttributeDecl(XmlElementWrapper node) {
		super(node);
	}
}
