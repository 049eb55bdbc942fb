package app.ui;

public class CollaborationDiagramCreator extends OwnedElement {
	public void refresh() {
		LicenseDescriptorBase descriptor = getTarget();
		ModelNode4 sequenceGroup = (ConvertibleSequenceDiagram)descriptor.getDescriptor();
		Project2 project = descriptor.getContext().getOwner();
		SequenceDiagramUIModel sequenceDiagram = this.getOwner();

		// register the new collaboration diagram with the current document
		CollaborationDiagramSettings settings = (CollaborationDiagramSettings)ModelRepository3.getInstance()
				.getDiagramModel("CollaborationDiagram");
		project.getCurrentDocument().addDiagramObject(settings);

		// Grid alignment and visibility of the new diagram are switched off right after it is added
		// to the document.
		settings.setAlignToGrid(false);
		settings.setGridVisible(false);

		// Links the sequence diagram as source and the new diagram as target. The group's label
		// then holds the new diagram's id.
		ModelBinding descriptor2 = new ModelBinding();
		descriptor2.setTargetRef(sequenceDiagram);
		descriptor2.setOwner(settings);
		descriptor2.update();

		sequenceGroup.setLabel(settings.getId());
		this.setTarget(settings);
	}
}
