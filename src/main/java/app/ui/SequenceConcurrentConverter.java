/*
 * Converts one legacy sequence concurrent entry in two phases. loadFromNode creates the model
 * element, copies its name, documentation and stereotype, and registers this converter under the
 * node id, and restore creates the matching link on a diagram. initialize runs later, once per
 * converter, and points the view at the model element of the parent found by parentId.
 */
package app.ui;

public class SequenceConcurrentConverter extends ParentConnectorShape {

    private SequenceObject view;
    private String parentId;
    private ModelBase model;

    public SequenceConcurrentConverter() {

    }

    public void loadFromNode(DataTypeRepository project, LegacyProjectConverter loaded, XmlElementWrapper node) {
        try {
            model = (ModelBase) project.createAndAdd("SequenceConcurrent", true);
            addFileObjects(project, model, node);
            String documentation = node.getStringValue("document");
            model.setDescription("documentation", documentation);

            loaded.putClass(node.getStringValue("id"), this);

            String name = node.getStringValue("name");
            model.setName(name);

            String stereotype = node.getStringValue("stereotype");
            model.setStringProperty("stereotype", stereotype);

            // Only stored here; resolving it waits for initialize, when the parent may also have
            // been loaded.
            parentId = node.getStringValue("parentId");
        } catch (Exception e) {
            // Any failure is logged and also recorded as an ErrorMessage in the shared store, and
            // loading continues with the model possibly only partly filled.
            Log.logThrowableError(e);
            LogEntry error = new ErrorMessage();
            error.setName("Error in converting the model of Sequence Concurrent");
            error.setKind(4);
            CompositeStore.getInstance().record(error);
        }

    }

    public void restore(AbstractDiagram targetDiagram, LegacyProjectConverter restoreContext, XmlElementWrapper viewNode) {
        try {
            view = (SequenceObject) targetDiagram.createLink("SequenceConcurrent", true);
            readParentConnector(view, viewNode);
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry error = new ErrorMessage();
            error.setName("Error in converting the view of Sequence Concurrent");
            error.setKind(4);
            CompositeStore.getInstance().record(error);
        }

    }

    public void initialize(LegacyProjectConverter loaded) {
        // The flag is set before any work, so repeated or re-entrant calls do nothing.
        if (!initialized) {
            initialized = true;
            try {
                if (parentId != null) {
                    DiagramItemBase2 parent = loaded.findClass(parentId);
                    if (parent != null) {
                        // An unloaded parent is initialized first, so its model element is ready
                        // before its id is read.
                        if (!parent.isLoaded()) {
                            parent.initialize(loaded);
                        }
                        // Requires restore to have run first; a null view throws here, and the
                        // error is only logged.
                        view.setObjectId(parent.getModelElement().getId());
                    }
                }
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
