package app.ui;

/**
 * This class represents a converter of Synch State.
 */
public class SynchStateConverter extends ParentConnectorShape {
    
    /**
     * The view of the Synch State.
     */
    private SyncStateFigure view;
    /**
     * The id of the parent object.
     */
    private String parentId;
    
    /**
     * Creates the converter for Synch State.
     */
    public SynchStateConverter() {
        super();
    }
    
    /**
     * Loads the persistent data in a model.
     * @param dr Is the repository containing the model element
     * @param pc Is the project converter.
     * @param ae Is the element with state data
     */
    public void loadFromNode(DataTypeRepository dr, LegacyProjectConverter pc, XmlElementWrapper ae) {
        try {
            // The model is created before anything reads it. Any failure in the steps below leaves
            // the remaining fields unset, is logged and posted as a kind 4 notice, and is not
            // rethrown.
            model = (ModelBase) dr.createAndAdd("SynchState", true);
            parentId = ae.getStringValue(
                    "parentId");
            addFileObjects(dr, model, ae);
            String doc = ae.getStringValue("document");
            model.setProperty("documentation", doc);
            // Registered under the element's id only after the model exists.
            pc.putClass(ae.getStringValue("id"), this);
            String name = ae.getStringValue("name");
            model.setName(name);
            String stereotypes = ae.getStringValue("stereotype");
            model.setStringProperty(
                    "stereotype", stereotypes);
        } catch (Exception t) {
            Log.logThrowableError(t);
            LogEntry savedData = new BasicCodeBrowser();
            savedData.setName("Error in converting the model of Synch State");
            savedData.setKind(4);
            CompositeStore.getInstance().post(savedData);
        }
    }
    
    /**
     * Creates the view of the Synch State.
     * @param dd Is the diagram to contain the view.
     * @param pc Is the project converter.
     * @param ae Is the element with state data
     */
    public void restore(AbstractDiagram dd, LegacyProjectConverter pc, XmlElementWrapper ae) {
        try {
            // Errors here are logged and posted as a notice; view stays unset if createLink fails.
            view = (SyncStateFigure) dd.createLink(
                        "SynchState", true);
            readParentConnector(view, ae);
        } catch (Exception t) {
            Log.logThrowableError(t);
            LogEntry savedData = new BasicCodeBrowser();
            savedData.setName(
                    "Error in converting the view of Synch State");
            savedData.setKind(
                    4);
            CompositeStore.getInstance().post(savedData);
        }
    }
    
    /**
     * Binds the loaded model to the view and connects it to its parent, once only.
     * @param pc Is the project converter.
     */
    public void initialize(LegacyProjectConverter pc) {
        // The flag is set before the try block, so the body runs at most once, and a failure is
        // only logged, never retried. restore must have set view before this runs.
        if (!loaded) {
            loaded = true;
            try {
                // The model is bound to the view before the view is connected to its parent.
                view.setModelElementValue(model);
                connectParent(
                    pc, model, view, parentId);
            } catch (Exception t) {
                Log.logThrowableError(t);
            }
        }
    }

    public ModelElement5 getModelElement() {
        return model;
    }

    public DiagramElement5 getView() {
        return view;
    }
    
    /**
     * The model of the widget.
     */
    private ModelBase model;
}
