package app.ui;

/**
 * A <code>RealizationConverter</code> will handle the conversion
 * of a Realization model and view
 */
public class RealizationConverter extends ConnectorSerializer {
    private RealizationElement realizationView;

    private String fromShapeId;

    private String toShapeId;

    private ModelElement5 realizationModel;

    /**
     * This method will create and convert the model of Realization
     * @param repository DataTypeRepository, the model repository used to store the converted model
     * @param htmlConverter LegacyProjectConverter
     * @param reader XmlElementWrapper
     */
    public void loadFromNode(DataTypeRepository repository,
                               LegacyProjectConverter htmlConverter, XmlElementWrapper reader) {
        try {
            // Any exception logs and posts an error notification of kind 4. Fields set before the
            // failure keep their values, so the model may exist with only some attributes.
            realizationModel = repository.createAndAdd("Realization", true);

            // Documentation
            String text = reader.getStringValue("document");
            realizationModel.setProperty("documentation", text);

            // Determines from which shape to which shape this should be connected
            fromShapeId = reader.getStringValue("fromShapeId");
            toShapeId = reader.getStringValue("toShapeId");

            // Id
            htmlConverter.putClass(reader.getStringValue("id"), this);

            // Connector name
            String cn = reader.getStringValue("name");
            realizationModel.setName(cn);

            // Stereotype name
            String st = reader.getStringValue("stereotype");
            realizationModel.setPropertyValue("stereotype", st);
        } catch (Exception evt) {
            Log.logThrowableError(evt);
            LogEntry error = new ErrorMessage();
            error.setName("Error in converting the model of Realization");
            error.setKind(4);
            CompositeStore.getInstance().add(error);
        }
    }

    /**
     * This method will create the Realization
     * @param diag AbstractDiagram, diagram which will contain the view of the Realization
     * @param htmlConverter LegacyProjectConverter
     * @param reader XmlElementWrapper
     */
    public void restore(AbstractDiagram diag, LegacyProjectConverter htmlConverter,
                        XmlElementWrapper reader) {
        try {
            // Create the realization
            realizationView = (RealizationElement) diag.createLink("Realization", true);

            // We need to know to which shapes/elements it should be connected to
            restoreAttributes(realizationView, reader);
        } catch (Exception evt) {
            Log.logThrowableError(evt);
            LogEntry error = new ErrorMessage();
            error.setName("Error in converting the view of Realization");
            error.setKind(4);
            CompositeStore.getInstance().add(error);
        }
    }

    /**
     * This method will connect the Realization to the correct shapes
     */
    public void initialize(LegacyProjectConverter elements) {
        // Runs once. The flag is set before the work, so a failed attempt is not retried.
        if (initialized) {
            return;
        } else {
            initialized = true;
        }

        // Needs both loadFromNode and restore to have run. Otherwise the null view throws, and the
        // exception is only logged.
        try {

            // Set the model
            realizationView.setModelElement(realizationModel);

            // We need to connect the Realization and its subelements with their actual model elements.
            applyConnectors(elements, (ModelElementSource) realizationModel, realizationView, fromShapeId, toShapeId);
        } catch (Exception evt) {
            Log.logThrowableError(evt);
        }
    }

    /**
     * Null before loadFromNode or if creating the model failed.
     */
    public ModelElement5 getModelElement() {
        return realizationModel;
    }

    public DiagramElement5 getView() {
        return realizationView;
    }
}
