/*
 * Fixed descriptor for the required property relationshipEndMetaModelElement, with ElementChoice
 * as its type.
 */
package app.ui;

/**
 * Describes the property of a relationship end that holds the model element the end is attached
 * to.
 */
public class EndModelElementDescriptor extends TypeDescriptor {

    public EndModelElementDescriptor() {
        super("relationshipEndMetaModelElement", true);
    }

    public Class getType() {
        return ElementChoice.class;
    }

    /**
     * Builds a new ElementChoice on every call, carrying this descriptor's name and required flag.
     */
    public BaseNode2 getFactory() {
        return new ElementChoice(getName(), isRequired(), null);
    }
}
