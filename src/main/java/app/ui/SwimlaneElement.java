/*
 * Converts a swimlane in three calls. loadFromNode creates and names the SwimLane model element
 * and registers this converter in the context under its XML id; restore creates the view and reads
 * its connector data; initialize binds view to model and connects it to its parent. Failures in
 * the first two are logged and also added to the shared store as kind 4 error entries, while
 * failures in initialize are only logged.
 */
package app.ui;

/**
 * Converts an activity swimlane: creates its model element and view and links them
 * to their parent.
 */
public class SwimlaneElement extends ParentConnectorShape {

    private ModelBase swimlane;
    private ActivitySwimlaneDiagram swimlaneView;
    private String label;

    public void loadFromNode(DataTypeRepository model, LegacyProjectConverter context, XmlElementWrapper container) {
        try {
            swimlane = (ModelBase) model.createAndAdd("SwimLane", true);
            String id = container.getStringValue("id");
            // Registration happens before the name is read, so the converter stays findable by id
            // even if that step fails.
            context.putClass(id, this);
            String name = container.getStringValue("name");
            swimlane.setName(name);
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry logEntry = new ErrorMessage();
            logEntry.setName("Error in converting the model of Activity Swimlane");
            logEntry.setKind(4);
            CompositeStore.getInstance().add(logEntry);
        }
    }

    public void restore(AbstractDiagram diagram, LegacyProjectConverter context, XmlElementWrapper container) {
        try {
            // The caption width is set after readParentConnector, so 100 replaces the one read there.
            swimlaneView = (ActivitySwimlaneDiagram) diagram.createLink("ActivitySwimLane", true);
            readParentConnector(swimlaneView, container);
            swimlaneView.getCaptionModelValue().setWidth(100);
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry logEntry = new ErrorMessage();
            logEntry.setName("Error in converting the view of Activity Swimlane");
            logEntry.setKind(4);
            CompositeStore.getInstance().add(logEntry);
        }
    }

    public void initialize(LegacyProjectConverter context) {
        // The loaded flag makes later calls do nothing; if called before loadFromNode and restore,
        // the null view throws NullPointerException, which is caught and logged.
        if (!loaded) {
            loaded = true;
            try {
                swimlaneView.setModelElementValue(swimlane);
                connectParent(context, swimlane, swimlaneView, label);
            } catch (Exception e) {
                Log.logThrowableError(e);
            }
        }
    }

    public ModelElement5 getModelElement() {
        return swimlane;
    }

    public DiagramElement5 getView() {
        return swimlaneView;
    }
}
