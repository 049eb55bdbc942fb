/*
 * Clears the source's context, refreshes the container, and adds the current rule to the
 * descriptor before clearing the rule and the created element.
 */
package app.ui;

public class DiagramUpdater extends ModelSyncProcessor {

    public void refresh() {
        LicenseDescriptorBase license = getSourceModel();
        // The descriptor must be a ConvertibleSequenceDiagram, or this cast throws.
        ModelNode4 descriptor = (ConvertibleSequenceDiagram) license.getDescriptor();
        license.getContext().clear();
        license.getSettings();
        getContainer().refresh();
        getElement().accept((ElementSelectionListener2) null);
        descriptor.addChild(getRule());
        setCreatedElement(null);
        registerRule(null);
    }
}
