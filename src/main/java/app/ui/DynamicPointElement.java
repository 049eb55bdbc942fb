/*
 * Converts a legacy project's dynamic point in three steps. loadFromNode builds the model element
 * from an XML node and registers this converter in the mapper under the node's id. restore creates
 * the matching view in a diagram, and initialize binds the view to the model and connects it to
 * its parent by the stored parentId. initialize runs its body only once, so the other two must
 * have run before it. Failures in loading or restoring are logged and posted as ErrorMessage
 * entries to CompositeStore instead of being thrown.
 */
package app.ui;

public class DynamicPointElement extends ParentConnectorShape {
    private String parentId;
    private ModelBase dynamicPointModel;
    private DynamicPointView dynamicPointView;

    public void loadFromNode(DataTypeRepository repo, LegacyProjectConverter mapper, XmlElementWrapper node) {
        try {
            dynamicPointModel = (ModelBase) repo.createAndAdd("DynamicPoint", true);
            addFileObjects(repo, dynamicPointModel, node);
            parentId = node.getStringValue("parentId");
            String documentation = node.getStringValue("document");
            dynamicPointModel.setDescription("documentation", documentation);
            // Registration happens before name and stereotype are set, so if those later steps
            // throw, the mapper still holds this element with a partly filled model.
            mapper.putClass(node.getStringValue("id"), this);
            String name = node.getStringValue("name");
            dynamicPointModel.setName(name);
            String stereotype = node.getStringValue("stereotype");
            dynamicPointModel.setStringProperty("stereotype", stereotype);
        } catch (Exception ex) {
            Log.logThrowableError(ex);
            LogEntry err = new ErrorMessage();
            err.setName("Error in converting the model of Dynamic Point");
            err.setKind(4);
            CompositeStore.getInstance().post(err);
        }
    }

    public void restore(AbstractDiagram diagram, LegacyProjectConverter mapper, XmlElementWrapper node) {
        try {
            dynamicPointView = (DynamicPointView) diagram.createLink("DynamicPoint", true);
            readParentConnector(dynamicPointView, node);
        } catch (Exception ex) {
            Log.logThrowableError(ex);
            LogEntry err = new ErrorMessage();
            err.setName("Error in converting the view of Dynamic Point");
            err.setKind(4);
            CompositeStore.getInstance().post(err);
        }
    }

    public void initialize(LegacyProjectConverter mapper) {
        if (!initialized) {
            // The flag is set before the try, so a failure in binding is logged and not retried on
            // a later call.
            initialized = true;
            try {
                dynamicPointView.setModelElementValue(dynamicPointModel);
                connectParent(mapper, dynamicPointModel, dynamicPointView, parentId);
            } catch (Exception ex) {
                Log.logThrowableError(ex);
            }
        }
    }

    public ModelElement5 getModelElement() { return dynamicPointModel; }
    public DiagramElement5 getView() { return dynamicPointView; }
}
