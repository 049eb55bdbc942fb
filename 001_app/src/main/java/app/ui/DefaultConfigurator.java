package app.ui;

public class DefaultConfigurator extends ModelBinding5 {

	/**
	 * Turns auto resize and auto layout off on the target before the binding copies the owner's
	 * settings into it.
	 */
	public void refresh() {
		LicenseDescriptorBase m = getDescriptor();
		CollaborationToSequenceConverter converter =
			(CollaborationToSequenceConverter) m.getDescriptor();
		m.getContext().getDiagramTask();
		CollaborationDiagramSettings settings = getOwner();
		SequenceDiagramUIModel seq = getTargetModel();
		seq.setAutoResize(false);
		seq.setAutoLayout(false);
		ModelBinding binding = new ModelBinding();
		binding.setSource(settings);
		binding.setTarget(seq);
		binding.update();

	}

}
