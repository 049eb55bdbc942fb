/*
 * Builds a ConvertibleSequenceDiagram from this node. Label and stereotype are swapped into the
 * copy. Each child that is a ModelDescriptor2 adds its own converted model, while null results and
 * other children are skipped.
 */
package app.ui;

public class CollaborationToSequenceConverter extends ModelNode4 implements ModelDescriptor2 {
  public ModelNode4 getNodeModel() {
    ModelNode4 ol = new ConvertibleSequenceDiagram();
    // The swap is crosswise: the copy's stereotype gets this label, and the copy's label gets this
    // stereotype.
    ol.setStereotype(this.getLabel());
    ol.setLabel(this.getStereotype());
    int n = this.childCount();

    for(int index = 0; index < n; ++index) {
      ModelNode4 child = this.getChild(index);
      if (child instanceof ModelDescriptor2) {
        ModelNode4 childModel = ((ModelDescriptor2)child).getNodeModel();
        if (childModel != null) {
          ol.addChild(childModel);
        }
      }
    }

    return ol;
  }

  public CollaborationToSequenceConverter() {
  }

  public String getKind() {
    return "CollaborationDiagramToSequenceDiagram";
  }

  public String getName21() {
    return "SequenceDiagramToCollaborationDiagram";
  }

  public CollaborationToSequenceConverter(ModelNode4 collaboration) {
    super(collaboration);
  }
}
