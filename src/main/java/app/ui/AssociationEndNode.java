/*
 * Stands for one end of an association and resolves the model element it represents from the
 * container bound in bindLink. A source end resolves to the container's parent element and a
 * target end to its root element. getElement, getValue and getElementName all go through
 * resolveElement, so they return null before bindLink has run or when kind is neither constant.
 */
package app.ui;

/**
Represents an association end modeled as a separate entity in the
workspace model.
*/
public class AssociationEndNode extends BaseNode2 {

    public static final int KIND_SOURCE = 0;

    private int kind;

    public static final int KIND_TARGET = 1;

    private ElementContainer4 link;

    public Object getElement() {
        return resolveElement();
    }

    public Object getValue() {
        return resolveElement();
    }

    protected void bindLink(ObjectModel model) {
        // The model is cast to ElementContainer4, so binding any other model type throws
        // ClassCastException.
        super.bindLink(model);
        link = (ElementContainer4) model;
    }

    public String getElementName() {
        String name = null;
        ModelElement5 link = resolveElement();
        if (link != null) name = link.toString();
        return name;
    }

    public AssociationEndNode(String name, boolean isAggregate, int kind) {
        super(name, isAggregate);
        this.kind = kind;
    }

    /**
	 * Child diagram elements are ignored.
	 */
    public void attachChild(BaseNode2 diagramElement) {
    }

    public ModelElement5 resolveElement() {
        ModelElement5 resolved = null;
        if (link != null) {
            if (kind == KIND_SOURCE) {
                resolved = link.getParentElement();
            } else if (kind == KIND_TARGET) {
                resolved = link.getRootElement();
            }
        }
        return resolved;
    }
}
