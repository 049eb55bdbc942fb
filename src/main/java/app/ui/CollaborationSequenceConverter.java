/*
 * Builds a converted copy of a node tree: getNodeModel creates a new CollaborationConverter and
 * adds the converted form of each child that can convert itself. Children that cannot convert, or
 * that convert to null, are left out.
 */
package app.ui;

/**
 * Converts between collaboration objects and sequence objects.
 */
public class CollaborationSequenceConverter extends ModelNode4 implements ModelDescriptor2 {

    public ModelNode4 getNodeModel() {
        final ModelNode4 node = new CollaborationConverter();
        // Label and stereotype are swapped: this node's label becomes the new node's stereotype,
        // and the reverse.
        node.setStereotype(getLabel());
        node.setLabel(getStereotype());
        final int n = childCount();
        for (int i = 0; i < n; i++) {
            final ModelNode4 childDescriptor = getChild(i);
            if (childDescriptor instanceof ModelDescriptor2) {
                // Each convertible child builds its own converted subtree, which keeps its
                // position among the kept children.
                final ModelNode4 childNode = ((ModelDescriptor2) childDescriptor).getNodeModel();
                if (childNode != null) {
                    node.addChild(childNode);
                }
            }
        }
        return node;
    }

    public CollaborationSequenceConverter() {
    }

    @Override
    public String getKind() {
        return "CollaborationObjectToSequenceObject";
    }

    /**
     * Names the conversion opposite to getKind.
     */
    public String getReverseKind() {
        return "SequenceObjectToCollaborationObject";
    }
    
    /**
     * Constructor.
     * @param source the source from which to copy.
     */
    public CollaborationSequenceConverter(ModelNode4 source) {
        super(source);
    }
}
