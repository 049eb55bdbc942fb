/*
 * Clears the settings of the model from getModel when processed, and does nothing when there is no
 * model.
 */
package app.ui;

public class ModelRefresher extends ModelGeneratorProcessor {

	public void process() {
        LicenseDescriptorBase model = getModel();
        if (model != null) {
    		model.getSettings().clear();
        }
	}

	public ModelRefresher() {
	}

	public ModelRefresher(LicenseDescriptorBase model) {
		super(model);
	}

}
