/**
 * Exposes an XML element's name, reading and writing it as the wrapped node's "name" attribute
 * through getNode.
 */
public abstract class NamedXmlElement extends XmlnsSupport {
    NamedXmlElement(final XmlElementWrapper element) {
        super(element);
    }

    /**
     * Stored as the element's "name" attribute.
     */
    protected static final String NAME = "name";

    public String getName() {
        return getNode().getString(NAME);
    }

    public void setName(String string) {
        getNode().setStringAttribute(NAME, string);
    }
}
