/*
 * Converts an object entry of a legacy project in two load steps and a linking step. loadFromNode
 * creates the model object and copies its attributes. restore creates the view shape that suits
 * the owning diagram's type. initialize later joins view to model and connects the parent. Both
 * load steps log failures and add an error entry instead of throwing, so a failed step can leave a
 * field null when initialize runs.
 */
package app.ui;

public class ObjectPetalImporter extends ParentConnectorShape {

    /**
     * Set by restore, then stored on the model object as its forDiagram description.
     */
    private String diagramType;

    /**
     * Read by restore with false as the default.
     */
    private static final String SHOW_DESTRUCTION_KEY = "isShowDistruction";

    /**
     * Read by loadFromNode with false as the default.
     */
    private static final String ACTIVE_OBJECT_KEY = "activeOjbect";

    private ShapeElement viewObject;

    /**
     * Read in loadFromNode and used only by initialize to connect the parent.
     */
    private String parentId;

    private ModelBase modelObject;

    public   void loadFromNode(DataTypeRepository repository, LegacyProjectConverter converter, XmlElementWrapper element) {
        try {
            modelObject = (ModelBase) repository.createAndAdd("Object", true);
            parentId = element.getStringValue("parentId");
            String documentation = element.getStringValue("document");
            modelObject.setDescription("documentation", documentation);
            boolean active = element.getBooleanAttribute(ACTIVE_OBJECT_KEY, false);
            modelObject.setBooleanProperty("active", active);
            // Registers this importer with the converter under the element's id.
            converter.putClass(element.getStringValue("id"), this);
            String name = element.getStringValue("name");
            modelObject.setName(name);
            String stereotype = element.getStringValue("stereotype");
            modelObject.setStringProperty("stereotype", stereotype);
            addFileObjects(repository, modelObject, element);
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry entry = new BasicCodeBrowser();
            entry.setName("Error in converting the model of Object");
            entry.setKind(4);
            CompositeStore.getInstance().addEntry(entry);
        }
    }

    public   void restore(AbstractDiagram diagram, LegacyProjectConverter converter, XmlElementWrapper element) {
        try {
            diagramType = diagram.getTypeName();
            // Sequence diagrams get a destructible object whose destruction mark follows the
            // attribute. Component and deployment diagrams both get a component object. Every
            // other diagram type gets a collaboration object.
            if ("SequenceDiagram".equals(diagramType)) {
                viewObject = (DestructibleElement) diagram.createLink("SequenceObject", true);
                final boolean showDestruction = element.getBooleanAttribute(SHOW_DESTRUCTION_KEY, false);
                ((DestructibleElement) viewObject).setDestructed(showDestruction);
            } else if ("ComponentDiagram".equals(diagramType)) {
                viewObject = (ComponentCopyable) diagram.createLink("ComponentObject", true);
            } else if ("DeploymentDiagram".equals(diagramType)) {
                viewObject = (ComponentCopyable) diagram.createLink("ComponentObject", true);
            } else {
                viewObject = (CollaborationObjectElement) diagram.createLink("CollaborationObject", true);
            }
            readParentConnector(viewObject, element);
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry entry = new BasicCodeBrowser();
            entry.setName("Error in converting the view of Object");
            entry.setKind(4);
            CompositeStore.getInstance().addEntry(entry);
        }
    }

    @Override
    public void initialize(LegacyProjectConverter converter) {
        // The flag is set before the work, so the linking runs at most once, even when it fails.
        if (!loaded) {
            loaded = true;
            try {
                viewObject.setModelElementValue(modelObject);
                modelObject.setDescription("forDiagram", diagramType);
                // Relies on modelObject, viewObject and parentId from the two earlier steps.
                ParentConnectorShape.connectParent(converter, (ModelElement5) modelObject, viewObject, parentId);
            } catch (Exception e) {
                Log.logThrowableError(e);
            }
        }
    }

    public   DiagramElement5 getView() {
        return viewObject;
    }

    @Override
    public ModelElement5 getModelElement() {
        return (ModelElement5) modelObject;
    }
}
