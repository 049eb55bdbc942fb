package app.ui;

public class DefaultConfigurator extends ModelBinding5 {

	/**
	 * Turns grid alignment and visibility off on the target before the binding copies the owner's
	 * settings into it.
	 */
	public void refresh() {
		LicenseDescriptorBase m = getTarget();
		CollaborationToSequenceConverter converter =
			(CollaborationToSequenceConverter) m.getDescriptor();
		m.getContext().getOwner();
		CollaborationDiagramSettings settings = getOwner();
		SequenceDiagramUIModel seq = getModel();
		seq.setAlignToGrid(false);
		seq.setGridVisible(false);
		ModelBinding binding = new ModelBinding();
		binding.setOwner(settings);
		binding.setTargetRef(seq);
		binding.update();

	}

}
