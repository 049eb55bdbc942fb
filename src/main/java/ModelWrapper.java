/**
 * Wraps an XmlDocument and builds XmlSchema views over its elements. getSchema and
 * getSchemaOrDefault create a new xs:schema element. getFirstChildSchema wraps the existing root
 * element, and setSchema appends a schema's node to the document. Two wrappers are equal when
 * their wrapped documents are equal.
 */
public class ModelWrapper {
    private final XmlDocument element;

    protected XmlElementWrapper getChildElement(String s) {
        return getElement().createAppendedElement(s);
    }

    protected XmlElementWrapper createChildElement(String s, boolean append) {
        return getElement().createElement(s, append);
    }

    ModelWrapper(XmlDocument xmldocument) {
        element = xmldocument;
    }

    protected XmlDocument getElement() {
        return element;
    }


    public boolean equals(Object o) {
        boolean equal = false;
        if(o instanceof ModelWrapper) {
            equal = ((ModelWrapper)o).getElement().equals(getElement());
        }
        return equal;
    }


    public XmlSchema getSchema(boolean append) {
        return new XmlSchema(createChildElement("xs:schema", append));
    }


    /**
     * Returns null when the document has no root element; otherwise it wraps that element without
     * checking its name.
     */
    public XmlSchema getFirstChildSchema() {
        XmlSchema rtnSchema = null;
        XmlElementWrapper firstChild = getElement().getRootElement();
        if (firstChild != null) {
                rtnSchema = new XmlSchema(firstChild);
        }
        return rtnSchema;
    }
    public void setSchema(XmlSchema xmlschema) {
        getElement().appendNode(xmlschema.getNode());
    }

    /**
     * Always creates a new xs:schema element with append set to true; it does not look for an
     * existing one.
     */
    public XmlSchema getSchemaOrDefault() {
        return getSchema(true);
    }
}
