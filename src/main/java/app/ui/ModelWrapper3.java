/*
 * Wraps a DomDocument and gives access to its schema element. Two wrappers are equal when their
 * documents are equal, and hashCode follows the same wrapped Document.
 */
package app.ui;

public class ModelWrapper3 {

    private final DomDocument model;


    protected XmlElementWrapper getNamedElement(final String localName) {
        // Each call adds a new child element, even if one with the same name already exists.
        return getModel().addChild(localName);
    }

    public XmlSchema newSchema(boolean strict) {
        // Finds the "xs:schema" element or creates it; strict is passed through as the default
        // flag.
        return new XmlSchema(findElement("xs:schema", strict));
    }

    public XmlSchema newDefaultSchema() {
        return newSchema(true);
    }

    public XmlSchema getSchemaWrapper() {
        XmlElementWrapper root = getModel().getRootElement();
        XmlSchema schema = null;
        // Returns null for a document without a root element.
        if (root != null) {
            schema = new XmlSchema(root);
        }
        return schema;
    }


    protected DomDocument getModel() {
        return model;
    }

/**
 * Wrapper classes and corresponding objects are considered equal
 * if they refer to the same object.
 *///////////////////////////

    public boolean equals(final Object o) {
        boolean result = false;
        // Any subclass instance can be equal. Null gives false.
        if (o instanceof ModelWrapper3) {
            result = ((ModelWrapper3) o).getModel().equals(getModel());
        }
        return result;
    }

    public int hashCode() {
        // DomDocument.equals compares the wrapped Document, so the hash follows that Document.
        return java.util.Objects.hashCode(getModel().getDocument());
    }

    protected XmlElementWrapper findElement(final String localName, final boolean isDefault) {
        return getModel().getOrCreateNamed(localName, isDefault);
    }

    ModelWrapper3(final DomDocument model) {
        this.model = model;
    }

    public void setSchema(XmlSchema schema) {
        getModel().appendNode(schema.getElement());
    }

}
