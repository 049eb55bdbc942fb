/*
 * Model node that builds a SequenceMessageConverter copy of itself. The copy receives the
 * converted form of each child that implements ModelDescriptor2. Children that do not implement
 * it, or whose conversion returns null, are left out. getKind and getName21 return fixed names for
 * the two conversion directions.
 */
package app.ui;

public class SequenceMessage2 extends ModelNode4 implements
        ModelDescriptor2 {

    public ModelNode4 getNodeModel() {
        ModelNode4 model = new SequenceMessageConverter();
        // Label and stereotype are swapped. For example, label "a" with stereotype "b" gives a
        // model with stereotype "a" and label "b".
        model.setStereotype(getLabel());
        model.setLabel(getStereotype());
        int childCount = childCount();
        for (int i = 0; i < childCount; i++) {
            ModelNode4 child = getChild(i);
            if (child instanceof ModelDescriptor2) {
                ModelDescriptor2 desc = (ModelDescriptor2) child;
                ModelNode4 temp = desc.getNodeModel();
                if (temp != null) {
                    model.addChild(temp);
                }
            }
        }
        return model;
    }

    public String getKind() {
        return "SequenceMessageToCollaborationMessage";
    }

    public String getName21() {
        return "CollaborationMessageToSequenceMessage";
    }


    public SequenceMessage2(ModelNode4 parent) {
        super(parent);
    }

    public SequenceMessage2() {
    }
}
