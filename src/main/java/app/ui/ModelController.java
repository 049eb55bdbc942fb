package app.ui;

public class ModelController extends ModelGeneratorProcessor {
    public ModelController() {
    }

    public ModelController(LicenseDescriptorBase modelGenerator) {
        super(modelGenerator);
    }

    /**
     * The cast throws ClassCastException unless the descriptor is a ConvertibleSequenceDiagram.
     * The context's project is read before the settings are fetched.
     */
    public void process() {
        LicenseDescriptorBase generator = getModel();
        ConvertibleSequenceDiagram diagramElement = (ConvertibleSequenceDiagram) generator.getDescriptor();
        EntryManager context = generator.getContext();
        context.getOwner();
    }
}
