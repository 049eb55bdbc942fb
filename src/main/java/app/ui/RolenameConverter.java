/*
 * Legacy-project converter for a role name label that has no model or view of its own. Loading
 * registers it under its id with the project converter and remembers its parent id. Later lookups
 * of its model element or view go to whatever converter is registered under that parent id.
 */
package app.ui;

/**
 * Converts a legacy Rolename label. The role name text itself comes with its association
 * (AssociationConverter reads the role names); the label stands for the converter of its parent,
 * like Qualifier.
 */
public class RolenameConverter extends DiagramItemBase2 implements DelegatingConverter {
    private String parentId;
    private LegacyProjectConverter converter;

    /**
     * Must run before getDelegate, because it sets the converter that lookup uses.
     */
    public void loadFromNode(DataTypeRepository repo, LegacyProjectConverter context, XmlElementWrapper node) {
        converter = context;
        parentId = node.getStringValue("parentId");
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
