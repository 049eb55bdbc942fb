/*
 * Model processing step: process reads the model's descriptor as a
 * CollaborationToSequenceConverter, clears the model's context and fetches its settings; the
 * descriptor must be of that type or the cast throws.
 */
package app.ui;

public class DefaultActionController extends ModelGeneratorProcessor {

    public void process() {
        LicenseDescriptorBase manager = getModel();
        CollaborationToSequenceConverter desc =
                (CollaborationToSequenceConverter) manager.getDescriptor();
        manager.getContext().clear();
        manager.getSettings();
    }

    public DefaultActionController() {
        super();
    }

    /**
     * @param manager
     */

    public DefaultActionController(LicenseDescriptorBase manager) {
        super(manager);
    }
}
