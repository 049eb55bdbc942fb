/*
 * Converts one transition from a legacy project in three stages. loadFromNode creates the
 * Transition model element, fills in its documentation, name and stereotype from the node, and
 * registers this adapter with the converter under the node's id. restore creates the Transition
 * link on the diagram and restores its attributes. initialize then binds the view to the model and
 * connects the ends using the stored shape ids.
 */
package app.ui;

/**
 * Adapter for Transition initialization
 */
public class TransitionUIAdapter extends ConnectorSerializer {

    private ModelElementSource transitionModel;
    private String toShapeId;
    private String fromShapeId;
    private TransitionElement transitionView;

    public void loadFromNode(DataTypeRepository repository, LegacyProjectConverter converter, XmlElementWrapper node) {
        try {
            this.fromShapeId = node.getStringValue("fromShapeId");
            this.toShapeId = node.getStringValue("toShapeId");
            transitionModel = (ModelElementSource) repository.createAndAdd("Transition", true);
            String document = node.getStringValue("document");
            transitionModel.setStringProperty("documentation", document);
            String id = node.getStringValue("id");
            converter.putClass(id, this);
            String name = node.getStringValue("name");
            transitionModel.setName(name);
            String stereotype = node.getStringValue("stereotype");
            transitionModel.setPropertyValue("stereotype", stereotype);
        } catch (Exception e) {
            // A failure is logged and also added to CompositeStore as an error entry, and the
            // method then returns normally.
            Log.logThrowableError(e);
            LogEntry em = new ErrorMessage();
            em.setName("Error in converting the model of Transition");
            em.setKind(4);
            CompositeStore.getInstance().addEntry(em);
        }
    }

    public void restore(AbstractDiagram diagram, LegacyProjectConverter converter, XmlElementWrapper node) {
        try {
            transitionView = (TransitionElement) diagram.createLink("Transition", true);
            restoreAttributes(transitionView, node);
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry em = new ErrorMessage();
            em.setName("Error in converting the view of Transition");
            em.setKind(4);
            CompositeStore.getInstance().addEntry(em);
        }
    }

    @Override
    public void initialize(LegacyProjectConverter converter) {
        // initialize needs loadFromNode and restore to have run first, since it reads the model,
        // view and shape ids they set. The flag is set before the work, so an attempt that fails
        // is only logged and is not repeated on a later call.
        if (initialized) {
            return;
        }
        initialized = true;
        try {
            transitionView.setModelElementValue(transitionModel);
            ConnectorSerializer.applyConnectors(converter, transitionModel, transitionView, fromShapeId, toShapeId);
        } catch (Exception e) {
            Log.logThrowableError(e);
        }
    }

    @Override
    public ModelElement5 getModelElement() {
        return transitionModel;
    }

    @Override
    public DiagramElement5 getView() {
        return transitionView;
    }
}
