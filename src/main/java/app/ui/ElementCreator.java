/*
 * Processor step that sorts the model's settings with the popup priority comparator.
 */
package app.ui;

public class ElementCreator
	extends ModelGeneratorProcessor {
public void process() {
	getModel().getSettings().sort(new PopupPriorityComparator());
}
	public ElementCreator() {}
	public ElementCreator(LicenseDescriptorBase d) {
		super(d);
	}
}
