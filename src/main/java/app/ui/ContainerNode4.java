package app.ui;

public class ContainerNode4
	extends ModelGeneratorProcessor {

    /** Generate the model. */
    public void process() {
	ItemCollection31 data = getModel().getSettings();
	// The size is read once, so rows added during generation are not visited.
	int choiceCount = data.size();
	
	for (int i = 0; i < choiceCount; i++) {
	    data.getRowAt(i).refresh();
	}// for each entry
    }

    /** Instantiates generator for specified model. */
    public ContainerNode4(LicenseDescriptorBase model) {
	super(model);
    }

    public ContainerNode4() {
    }
}
