public abstract class NamedXmlElement extends XmlnsSupport {
    NamedXmlElement(final XmlElementWrapper element) {
        super(element);
    }

    /**
     * Stored as the element's "name" attribute.
     */
    protected static final String NAME = "name";

    public String getName() {
        return getElementWrapper().getString(NAME);
    }

    public void setName(String string) {
        getElementWrapper().setStringAttribute(NAME, string);
    }
}
