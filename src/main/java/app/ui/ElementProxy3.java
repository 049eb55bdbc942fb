/*
 * Wraps one ModelElement5 and reaches its "type" and "defaultValue" sub-parts through lookups
 * inherited from AbstractClassLookup, exposing their text and letting callers set them. Equality
 * and hashing use only the wrapped element's id, so two proxies for the same id act as the same
 * map key.
 */
package app.ui;

/**
 * Proxy around a model element that exposes its type and default value.
 */
public class ElementProxy3 extends AbstractClassLookup {
    private final ModelElement5 element;

    public void applyValue(String value) {
        AbstractClassLookup.resolveName(value, element, getTypeElement());
    }

    public String getDefaultValueText() {
        return getDefaultValueElement().getLabel();
    }

    public ElementProxy3(ModelElement5 element) {
        this.element = element;
    }

    public ModelElement5 getRoot() {
        return element;
    }

    public void setDefaultValue(String value) {
        getDefaultValueElement().setName(value);
    }

    /**
     * Matches only another ElementProxy3 whose element id equals this one's; that other id must be
     * non-null or the equals call throws.
     */
    public boolean equals(Object obj) {
        if ((obj instanceof ElementProxy3) &&
            ((ElementProxy3) obj).element.getId().equals(element.getId()))
            return true;
        return false;
    }

    public int hashCode() {
        return element.getId().hashCode();
    }

    public String getTypeName() {
        return getTypeElement().getLiteralValue();
    }

    public String getElementKey() {
        return element.getName();
    }

    private ValueBinding getTypeElement() {
        return getModelClassifier(element, "type");
    }

    public void setElementName(String name) {
        element.setName(name);
    }

    private NamedElementNode getDefaultValueElement() {
        return getModelNode(element, "defaultValue");
    }
}
