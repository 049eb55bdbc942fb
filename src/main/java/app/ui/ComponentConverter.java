/*
 * Converts one legacy "Component" node in phases. loadFromNode creates the model in the
 * repository, copies documentation, name and stereotype onto it, and registers this converter in
 * the context under the node's id. restore creates the diagram view, and initialize later binds
 * that view to the model and connects it to the parent found by parentId. Failures in the first
 * two phases are logged and reported as kind-4 entries to CompositeStore; a failure in initialize,
 * including null fields left by an earlier failure, is only logged.
 */
package app.ui;

public class ComponentConverter extends ParentConnectorShape {
    private String parentId;
    private ModelBase model;
    private ComponentElement view;

    @Override
    public void loadFromNode(DataTypeRepository repo, LegacyProjectConverter context, XmlElementWrapper node) {
        try {
            model = (ModelBase) repo.createAndAdd("Component", true);
            String doc = node.getStringValue("document");
            model.setProperty("documentation", doc);
            // Registration happens before the name and stereotype are read, so if a later step
            // throws, the context still holds this converter with a partly filled model.
            context.putClass(node.getStringValue("id"), this);
            String name = node.getStringValue("name");
            model.setName(name);
            String stereotype = node.getStringValue("stereotype");
            model.setStringProperty("stereotype", stereotype);
            // Kept only for initialize, which resolves the parent once every node has been loaded.
            parentId = node.getStringValue("parentId");
            addFileObjects(repo, model, node);
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry error = new BasicCodeBrowser();
            error.setName("Error in converting the model of Component");
            error.setKind(4);
            CompositeStore.getInstance().report(error);
        }
    }

    public void restore(AbstractDiagram diagram, LegacyProjectConverter context, XmlElementWrapper node) {
        try {
            view = (ComponentElement) diagram.createLink("Component", true);
            applyStyle(view, node);
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry error = new BasicCodeBrowser();
            error.setName("Error in converting the view of Component");
            error.setKind(4);
            CompositeStore.getInstance().report(error);
        }
    }

    public void initialize(LegacyProjectConverter context) {
        // The flag turns every call after the first into a no-op, so the view is bound and
        // connected only once.
        if (!initialized) {
            initialized = true;
            try {
                view.setModelElementValue(model);
                connectParent(context, model, view, parentId);
            } catch (Exception e) {
                Log.logThrowableError(e);
            }
        }
    }

    public ModelElement5 getModelElement() {
        return model;
    }

    public DiagramElement5 getView() {
        return view;
    }
}
