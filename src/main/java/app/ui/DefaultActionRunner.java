package app.ui;

public class DefaultActionRunner
	extends AbstractModelElement {
/**
 * The descriptor must be a CollaborationToSequenceConverter. The context runs before the model is rebuilt and
 * attached.
 */
public void refresh() {
	LicenseDescriptorBase d = getTarget();
	ModelNode4 descriptor = (CollaborationToSequenceConverter )d.getDescriptor();
	d.getContext().clear();
	d.getSettings();
	getOwner().refresh();
	getDetails().accept((ElementSelectionListener2) null);
	descriptor.addChild(getOwnerConverter());
	setDetails(null);
	setOwner((SequenceMessageConverter) null);
}
}
