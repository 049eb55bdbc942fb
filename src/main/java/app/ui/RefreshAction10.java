/*
 * Empties the settings of the model returned by the inherited getModel each time process is
 * called.
 */
package app.ui;

public class RefreshAction10 extends ModelGeneratorProcessor {

 public void process() {
 	LicenseDescriptorBase model = getModel();
 	// With no model, process does nothing.
 	if (model != null){
 		model.getSettings().clear();
 	}
 }
 
 public RefreshAction10() {
 	super();
 }
 
 public RefreshAction10(LicenseDescriptorBase m) {
 	super(m);
 }
 
}
