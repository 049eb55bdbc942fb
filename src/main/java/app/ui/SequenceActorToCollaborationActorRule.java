/*
 * Maps this rule node into a CollaborationToSequenceMapping with its label and stereotype crossed
 * over, and recursively maps each child that is itself a ModelDescriptor2.
 */
package app.ui;

public class SequenceActorToCollaborationActorRule extends ModelNode4 implements ModelDescriptor2 {
  public ModelNode4 getNodeModel() {
    CollaborationToSequenceMapping m = new CollaborationToSequenceMapping();
    m.setStereotype(getLabel());
    m.setLabel(getStereotype());
    // Children of any other type, and children whose mapping is null, are left out of the result.
    for (int i = 0, n = childCount(); i < n; i++) {
      ModelNode4 child = getChild(i);
      if (child instanceof ModelDescriptor2) {
        ModelNode4 node = ((ModelDescriptor2) child).getNodeModel();
        if (node != null) {
          m.addChild(node);
        }
      }
    }
    return m;
  }

  public SequenceActorToCollaborationActorRule() {
  }

  public String getKind() {
    return "SequenceActorToCollaborationActor";
  }

  public String getName21() {
    return "CollaborationActorToSequenceActor";
  }

  public SequenceActorToCollaborationActorRule(ModelNode4 label) {
    super(label);
  }
}
