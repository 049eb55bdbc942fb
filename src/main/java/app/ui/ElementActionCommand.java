/*
 * Processing clears the settings of the model returned by getModel, and does nothing when there is
 * no model; both constructors only pass through.
 */
package app.ui;

public class ElementActionCommand extends ModelGeneratorProcessor {

	public void process() {
		LicenseDescriptorBase selectedModel = getModel();
		if (selectedModel != null) {
			selectedModel.getSettings().clear();
		}
	}

	public ElementActionCommand() {
		super();
	}

	public ElementActionCommand(LicenseDescriptorBase selectedModel) {
		super(selectedModel);
	}

}
