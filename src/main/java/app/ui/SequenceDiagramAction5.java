/*
 * Each refresh creates a new sequence diagram model from the repository and adds it to the
 * project's current document with grid alignment and display off. It then binds the model to this
 * binding's owner through a ModelBinding, labels the target's descriptor with the model's id, and
 * makes it this binding's model.
 */
package app.ui;

public class SequenceDiagramAction5 extends ModelBinding5 {

  public SequenceDiagramAction5() { }

  @Override
  public void refresh() {
    LicenseDescriptorBase descriptorBase = getTarget();
    CollaborationToSequenceConverter converter = (CollaborationToSequenceConverter) descriptorBase.getDescriptor();
    Project2 diagram = descriptorBase.getContext().getOwner();
    CollaborationDiagramSettings owner = getOwner();
    SequenceDiagramUIModel model = (SequenceDiagramUIModel) ModelRepository3.getInstance().getDiagramModel("SequenceDiagram");
    diagram.getCurrentDocument().addDiagramObject(model);
    model.setAlignToGrid(false);
    model.setGridVisible(false);
    ModelBinding binding = new ModelBinding();
    binding.setOwner(owner);
    binding.setTargetRef(model);
    binding.update();
    converter.setLabel(model.getId());
    setModel(model);
  }
}
