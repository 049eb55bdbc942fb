/*
 * Options page for an attribute node that holds one code field, reports its kind as "Attribute",
 * and resolves a given field to a model element through ModelHelper using the page's owner.
 */
package app.ui;

/**
 * Abstract superclass for attribute nodes
 */
public abstract class AttributeNode extends AbstractOptionsPage implements
        ModelItem3 {

    private CodeField attribute;

    public java.lang.String getKind() {
        return "Attribute";
    }

    public void setAttribute(CodeField attribute) {
        this.attribute = attribute;
    }

    public CodeField getAttribute() {
        return attribute;
    }

    public ModelElement5 createNode(CodeField foundField) {
        return ModelHelper.lookupAttribute(getOwner(), foundField);
    }
}
