/*
 * Converts one actor from a legacy XML project into a model element and a diagram shape, then
 * links the two. loadFromNode creates the element, copies documentation, name and stereotype onto
 * it, registers this handler with the converter under the element's id, and keeps the parent id
 * for later. restore creates the shape on a given diagram, and initialize binds that shape to the
 * element and connects the parent, so it reads fields set by both earlier steps. Failures in the
 * first two steps are logged and posted as kind 4 error entries instead of being thrown.
 */
package app.ui;

public class ActorXmlHandler extends ParentConnectorShape {
    private ShapeElement actorFigure;
    private String parentId;
    private ModelBase actor;

    public void loadFromNode(DataTypeRepository repository, LegacyProjectConverter visitor,
        XmlElementWrapper element) {
        try {
            actor = (ModelBase) repository.createAndAdd("Actor", true);
            addFileObjects(repository, actor, element);

            String document = element.getStringValue("document");
            actor.setDescription("documentation", document);
            visitor.putClass(element.getStringValue("id"), this);
            // parent will be connected in initialize()
            String name = element.getStringValue("name");
            actor.setName(name);

            // Only the id is kept here; the parent it names is resolved through the converter when
            // initialize runs.
            parentId = element.getStringValue("parentId");

            String stereotype = element.getStringValue("stereotype");
            actor.setStringProperty("stereotype", stereotype);
        } catch (Exception ex) {
            Log.logThrowableError(ex);

            LogEntry entry = new ErrorMessage();
            entry.setName("Error in converting the model of Actor");
            entry.setKind(4);
            CompositeStore.getInstance().post(entry);
        }
    }

    public void restore(AbstractDiagram diagram, LegacyProjectConverter visitor,
        XmlElementWrapper element) {
        try {
            // Collaboration diagrams get the "CollaborationActor" shape type, and every other
            // diagram type gets "Actor".
            if ("CollaborationDiagram".equals(diagram.getTypeName()))
                actorFigure = (ShapeElement) diagram.createLink("CollaborationActor", true);
            else
                actorFigure = (ShapeElement) diagram.createLink("Actor", true);

            readParentConnector(actorFigure, element);
        } catch (Exception ex) {
            Log.logThrowableError(ex);

            LogEntry entry = new ErrorMessage();
            entry.setName("Error in converting the view of Actor");
            entry.setKind(4);
            CompositeStore.getInstance().post(entry);
        }
    }

    public void initialize(LegacyProjectConverter visitor) {
        // The flag is set before the work, so repeated calls are no-ops and a call that fails
        // partway is not retried.
        if (initialized)
            return;

        initialized = true;

        try {
            actorFigure.setModelElementValue(actor);

            connectParent(visitor, actor, actorFigure,
                parentId);
        } catch (Exception ex) {
            Log.logThrowableError(ex);
        }
    }

    public ModelElement5 getModelElement() {
        return actor;
    }

    public DiagramElement5 getView() {
        return actorFigure;
    }
}
