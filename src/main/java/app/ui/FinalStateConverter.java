/*
 * Converts a final state from the legacy project format in three phases. loadFromNode creates the
 * model element in the repository and copies its files, documentation, name and stereotype from
 * the XML. restore creates the diagram view. initialize links the model and view and attaches them
 * to the parent element. The phases share the model, view and parentId fields, so they must run in
 * that order, and initialize does its work only once per instance. Failures in the first two
 * phases are logged and reported as error entries rather than thrown.
 */
package app.ui;

public class FinalStateConverter extends ParentConnectorShape {

    private FinalStateNode diagramView;
    private ModelBase model;
    /**
     * Read in loadFromNode and used by initialize to find the parent; it stays null until
     * loadFromNode runs.
     */
    private String parentId;

    public FinalStateConverter() {
    }

    public void loadFromNode(DataTypeRepository datatyperepository, LegacyProjectConverter legacyprojectconverter, XmlElementWrapper xmlelementwrapper) {
        try {
            model = (ModelBase) datatyperepository.createAndAdd("FinalState", true);
            addFileObjects(datatyperepository, model, xmlelementwrapper);
            parentId = xmlelementwrapper.getStringValue("parentId");
            String s = xmlelementwrapper.getStringValue("document");
            model.setProperty("documentation", s);
            String id = xmlelementwrapper.getStringValue("id");
            // Registers this converter under its legacy id so the project converter can find it by
            // that id.
            legacyprojectconverter.putClass(id, this);
            String name = xmlelementwrapper.getStringValue("name");
            model.setName(name);
            String s3 = xmlelementwrapper.getStringValue("stereotype");
            model.setProperty("stereotype", s3);
        } catch (Exception exception) {
            LogEntry logentry = null;
            Log.logThrowableError(exception);
            logentry = new ErrorMessage();
            logentry.setName("Error in converting the model of Final State");
            logentry.setKind(4);
            CompositeStore.getInstance().report(logentry);
        }
    }

    public void restore(AbstractDiagram abstractdiagram, LegacyProjectConverter legacyprojectconverter, XmlElementWrapper xmlelementwrapper) {
        try {
            diagramView = (FinalStateNode) abstractdiagram.createLink("FinalState", true);
            readParentConnector(diagramView, xmlelementwrapper);
        } catch (Exception exception) {
            LogEntry logentry = null;
            Log.logThrowableError(exception);
            logentry = new ErrorMessage();
            logentry.setName("Error in converting the view of Final State");
            logentry.setKind(4);
            CompositeStore.getInstance().report(logentry);
        }
    }

    public void initialize(LegacyProjectConverter legacyprojectconverter) {
        // Calls after the first are ignored even if the first one failed, because loaded is set
        // before the work is done.
        if (!loaded) {
            loaded = true;
            try {
                // Needs both loadFromNode and restore to have run; otherwise diagramView or model
                // is null and the exception is only logged.
                diagramView.setModelElement(model);
                ParentConnectorShape.connectParent(legacyprojectconverter, model, diagramView, parentId);
            } catch (Exception exception) {
                Log.logThrowableError(exception);
            }
        }
    }

    public DiagramElement5 getView() {
        return diagramView;
    }

    public ModelElement5 getModelElement() {
        return model;
    }
}
