package app.ui;

public class CollaborationDiagramCreator extends OwnedElement {
	public void refresh() {
		LicenseDescriptorBase descriptor = getSourceDescriptor();
		ModelNode4 sequenceGroup = (ConvertibleSequenceDiagram)descriptor.getDescriptor();
		Project2 project = descriptor.getContext().getOwner();
		ModelNode sequenceDiagram = this.getOwner();

		// register the new collaboration diagram with the current document
		CollaborationDiagramSettings settings = (CollaborationDiagramSettings)ModelRepository3.getInstance()
				.getDiagramModel("CollaborationDiagram");
		project.getCurrentDocument().addDiagram(settings);

		// The new diagram is marked uninitialized and unmodified right after it is added to the
		// document.
		settings.setInitialized(false);
		settings.setModified(false);

		// Links the sequence diagram as source and the new diagram as target. The group's label
		// then holds the new diagram's id.
		ConnectorEndpoints descriptor2 = new ConnectorEndpoints();
		descriptor2.setSource(sequenceDiagram);
		descriptor2.setTarget(settings);
		descriptor2.update();

		sequenceGroup.setLabel(settings.getId());
		this.setTarget(settings);
	}
}
