/*
 * Converts a legacy collaboration swimlane: loadFromNode builds the SwimLane model element from an
 * XML node, restore builds its CollaborationSwimLane figure on a diagram, and initialize then
 * binds the two. Both earlier calls must come first, since initialize reads the fields they fill.
 * Failures are logged and added to the shared CompositeStore as error entries rather than thrown.
 */
package app.ui;

public class CollaborationSwimlaneParser extends ParentConnectorShape {
    private ModelBase swimLane;
    private SwimLaneFigure swimLaneView;

    public void loadFromNode(DataTypeRepository repo, LegacyProjectConverter factory, XmlElementWrapper connectorNode){
        try {
            swimLane = (ModelBase) repo.createAndAdd("SwimLane", true);
            String description = connectorNode.getStringValue("document");
            swimLane.setDescription("documentation", description);
            // Registration comes before setName, so the converter can already be found by id even
            // if reading the name then fails.
            factory.putClass(connectorNode.getStringValue("id"), this);
            String name = connectorNode.getStringValue("name");
            swimLane.setName(name);
        }
        catch (Exception ex){
            Log.logThrowableError(ex);
		    LogEntry state = new BasicCodeBrowser();
		    state.setName("Error in converting the model of Collaboration Swimlane");
		    state.setKind(4);
		    CompositeStore.getInstance().addEntry(state);
        }
    }

    public void restore(AbstractDiagram diagram, LegacyProjectConverter contextFactory, XmlElementWrapper node){
        try {
            swimLaneView = (SwimLaneFigure)diagram.createLink("CollaborationSwimLane", true);
            this.readParentConnector(swimLaneView, node);
            swimLaneView.getCaptionModelValue().setHeight(100);
        }
        catch (Exception ex){
            Log.logThrowableError(ex);
		    LogEntry state = new BasicCodeBrowser();
		    state.setName("Error in converting the view of Collaboration Swimlane");
		    state.setKind(4);
		    CompositeStore.getInstance().addEntry(state);
        }
    }

    public void initialize(LegacyProjectConverter factory){
        // The inherited initialized flag limits this to one run; a second call does nothing.
        if (!initialized){
            initialized = true;
            try {
                // If restore failed, swimLaneView is still null; the resulting exception is caught
                // and logged, and the figure stays unbound.
                swimLaneView.setModelElement(swimLane);
            }
            catch (Exception ex){
                Log.logThrowableError(ex);
            }
        }
    }

    public ModelElement5 getModelElement() {
        return swimLane;
    }

    public DiagramElement5 getView() {
        return swimLaneView;
    }
}
