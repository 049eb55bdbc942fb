package app.ui;

public class DefaultActionRunner
	extends AbstractModelElement {
/**
 * The descriptor must be a DescriptorNode. The context runs before the model is rebuilt and
 * attached.
 */
public void refresh() {
	LicenseDescriptorBase d = getLicenseDescriptor();
	ModelNode4 descriptor = (DescriptorNode )d.getDescriptor();
	d.getContext().run();
	d.getSettings();
	getHandle().clear();
	getSettingsPanel().setCaption(null);
	descriptor.addChild(buildModel());
	setDetails(null);
	setOwner(null);
}
}
