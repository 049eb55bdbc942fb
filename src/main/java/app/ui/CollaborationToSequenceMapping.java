/*
 * Converts a collaboration actor node into a new sequence-actor node, swapping its label and
 * stereotype. Each child is converted the same way, recursively.
 */
package app.ui;

public class CollaborationToSequenceMapping extends ModelNode4 implements ModelDescriptor2 {
    public ModelNode4 getNodeModel() {
        ModelNode4 cta = new SequenceActorToCollaborationActorRule();
        cta.setStereotype(getLabel());
        cta.setLabel(getStereotype());

        // Pass down all relevant children.
        for (int i = 0, n = childCount(); i < n; i++) {
            ModelNode4 child = getChild(i);

            // Children that are not ModelDescriptor2, or whose conversion returns null, are
            // dropped rather than copied.
            if (child instanceof ModelDescriptor2) {
                ModelNode4 ns = ((ModelDescriptor2) child).getNodeModel();

                if (ns != null)
                    cta.addChild(ns);
            }
        }
        return cta;
    }

    public CollaborationToSequenceMapping() {
    }

    // ///////////////////////////////////////////////////////////////////////////////////////
    // Operations.
    // ///////////////////////////////////////////////////////////////////////////////////////

    public String getKind() {
        return "CollaborationActorToSequenceActor";
    }

    public String getName21() {
        return "SequenceActorToCollaborationActor";
    }

    public CollaborationToSequenceMapping(ModelNode4 node) {
        super(node);
    }

}
