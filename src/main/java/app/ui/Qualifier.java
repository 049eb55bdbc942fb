/*
 * Stands in for the converter of its parent shape. While loading, it records the parent id and
 * registers itself under its own id; it then answers model and view requests by looking the parent
 * up in the LegacyProjectConverter. restore does nothing, and initialize only marks the object as
 * done.
 */
package app.ui;

/**
 * Converts a legacy Qualifier: the box drawn on a class at an association end. It has no model or
 * view of its own here; it stands for the converter of the shape it sits on (its parent), so an
 * association ending at the qualifier is joined to that shape (see AssociationConverter).
 */
public class Qualifier extends DiagramItemBase2 implements DelegatingConverter {
    private String parentId;
    private LegacyProjectConverter converter;

    public void loadFromNode(DataTypeRepository repo, LegacyProjectConverter context, XmlElementWrapper node) {
        converter = context;
        parentId = node.getStringValue("parentId");
        // Registering under the qualifier's own id makes references to it resolve to this object,
        // which then delegates to the parent.
        context.putClass(node.getStringValue("id"), this);
    }

    public void restore(AbstractDiagram diagram, LegacyProjectConverter context, XmlElementWrapper node) {
    }

    public void initialize(LegacyProjectConverter context) {
        initialized = true;
    }

    /**
     * The converter of the parent shape, or null when the parent id is unknown.
     */
    public DiagramItemBase2 getDelegate() {
        // Looked up on every call rather than cached, so the parent is found once the converter
        // knows it; a node without a parentId gives null.
        return parentId != null ? converter.findClass(parentId) : null;
    }

    public ModelElement5 getModelElement() {
        DiagramItemBase2 delegate = getDelegate();
        return delegate != null ? delegate.getModelElement() : null;
    }

    public DiagramElement5 getView() {
        DiagramItemBase2 delegate = getDelegate();
        return delegate != null ? delegate.getView() : null;
    }
}
