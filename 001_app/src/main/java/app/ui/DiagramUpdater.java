package app.ui;

public class DiagramUpdater extends DiagramUpdaterBase {

    public void refresh() {
        LicenseDescriptorBase license = getLicense();
        // The descriptor is read before the state reset; the cast throws if it is not a
        // ConvertibleSequenceDiagram.
        ModelNode4 descriptor = (ConvertibleSequenceDiagram) license.getDescriptor();
        license.getState().reset();
        license.getSettings();
        getSource().refreshAll();
        getContentView().removeDiagramElement(null);
        descriptor.attach(getTarget());
        showLayout(null);
        applyRule(null);
    }
}
