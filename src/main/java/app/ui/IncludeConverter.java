/*
 * Converts one legacy Include link in two stages and then joins them. loadFromNode creates the
 * model element, copies documentation, name and stereotype, keeps the from and to shape ids, and
 * registers this converter with the project converter under the node's id. restore creates the
 * diagram link and its attributes. initialize then binds the view to the model and attaches
 * connectors between the two shape ids.
 */
package app.ui;

public class IncludeConverter extends ConnectorSerializer {
    private OpenTarget view;
    private ModelElementSource model;
    private String toShapeId;
    private String fromShapeId;

    /**
     * Default constructor.
     */
    public IncludeConverter() {
    }

    public void loadFromNode(DataTypeRepository mgr, LegacyProjectConverter converter, XmlElementWrapper node) {
        try {
            model = (ModelElementSource) mgr.createAndAdd("Include", true);
            String str = node.getStringValue("document");

            model.setDescription("documentation", str);
            this.fromShapeId = node.getStringValue("fromShapeId");
            converter.putClass(node.getStringValue("id"), this);
            str = node.getStringValue("name");
            model.setName(str);
            str = node.getStringValue("stereotype");
            model.setStringProperty("stereotype", str);
            this.toShapeId = node.getStringValue("toShapeId");
        } catch (Exception ex) {
            Log.logThrowableError(ex);
            ErrorMessage msg = new ErrorMessage();
            msg.setName("Error in converting the model of Include");
            msg.setKind(4);
            CompositeStore.getInstance().remove(msg);
        }
    }

    public void restore(AbstractDiagram diagram, LegacyProjectConverter converter, XmlElementWrapper node) {
        try {
            view = (OpenTarget) diagram.createLink("Include", true);
            restoreAttributes(view, node);
        } catch (Exception ex) {
            Log.logThrowableError(ex);
            ErrorMessage msg = new ErrorMessage();
            msg.setName("Error in converting the view of Include");
            msg.setKind(4);
            CompositeStore.getInstance().remove(msg);
        }
    }

    public void initialize(LegacyProjectConverter converter) {
        // The inherited initialized flag is set before the try, so linking runs at most once even
        // if it fails. It needs loadFromNode and restore to have run; otherwise view or model is
        // still null, and the resulting exception is only logged.
        if (!initialized) {
            initialized = true;

            try {
                view.setModelElement(model);
                ConnectorSerializer.applyConnectors(converter, model, view, fromShapeId, toShapeId);
            } catch (Exception ex) {
                Log.logThrowableError(ex);
            }

        }
    }
    /**
     * Gets the element
     */
    public ModelElement5 getModelElement() {
        return model;
    }

    /**
     * Gets view of the model
     */
    public DiagramElement5 getView() {
        return view;
    }
}
