/*
 * Converts one stored collaboration message node into a model element and a diagram link in three
 * steps. loadFromNode builds the model from the node's attributes and registers this converter
 * with the importer under the node's id. restore creates the view in the given diagram. initialize
 * then binds that view to the model and attaches the parent connector. The model, view and parent
 * connector id are kept in fields between these calls, so initialize needs the other two to have
 * run first; failures in those two steps are logged and recorded as an error entry rather than
 * thrown.
 */
package app.ui;

/**
 * Converts a stored Collaboration Message To into its model and view.
 */
public class CollaborationMessageToConverter extends ParentConnectorShape {

    private CollaborationMessageTo view;

    private ModelBase model;

    private static final int UNINTERPRETED_TYPE = 0;

    private static final int CALL_TYPE = 2;

    private static final int SEND_TYPE = 3;

    private static final int CREATE_TYPE = 4;

    private static final int DESTROY_TYPE = 5;

    private static final String ASYNCHRONOUS_KEY = "asynchronous";

    private static final String MESSAGE_TYPE_KEY = "messageType";

    private static final String PARENT_CONNECTOR_ID_KEY = "parentConnectorId";

    private String parentConnectorId;

    public void loadFromNode(DataTypeRepository factory, LegacyProjectConverter importer, XmlElementWrapper node) {
        try {
            // Read Model Element information
            model = (ModelBase) factory.createAndAdd("CollaborationMessageTo", true);
            addFileObjects(factory, model, node);
            boolean async = node.getBooleanValue(ASYNCHRONOUS_KEY);
            model.setBooleanProperty("asynchronous", async);
            String docu = node.getStringValue("document");
            model.setDescription("documentation", docu);
            // Registered under the node's id before the remaining attributes are read, so the
            // importer can find this converter even if a later read throws.
            importer.putClass(node.getStringValue("id"), this);
            String name = node.getStringValue("name");
            model.setName(name);
            // Kept only as an id here; it is resolved to a connector later, in initialize.
            parentConnectorId = node.getStringValue(PARENT_CONNECTOR_ID_KEY);
            String stereotype = node.getStringValue("stereotype");
            model.setStringProperty("stereotype", stereotype);
            // Read Action Type
            int actionType = node.getIntValue(MESSAGE_TYPE_KEY);
            // Codes map as 2 call, 3 send, 4 create and 5 destroy; any other value, such as 0 or
            // 1, falls to the uninterpreted action type.
            if (actionType == CALL_TYPE) {
                ModelElement5 action = factory.createAndAdd("ActionTypeCall", true);
                model.setObjectProperty("actionType", action);
            } else if (actionType == CREATE_TYPE) {
                ModelElement5 action = factory.createAndAdd("ActionTypeCreate", true);
                model.setObjectProperty("actionType", action);
            } else if (actionType == DESTROY_TYPE) {
                ModelElement5 action = factory.createAndAdd("ActionTypeDestroy", true);
                model.setObjectProperty("actionType", action);
            } else if (actionType == SEND_TYPE) {
                ModelElement5 action = factory.createAndAdd("ActionTypeSend", true);
                model.setObjectProperty("actionType", action);
            } else {
                ModelElement5 action = factory.createAndAdd("ActionTypeUninterpreted", true);
                model.setObjectProperty("actionType", action);
            }
        } catch (Exception exp) {
            Log.logThrowableError(exp);
            LogEntry entry = new ErrorMessage();
            entry.setName("Error in converting the model of Collaboration Message To");
            entry.setKind(4);
            CompositeStore.getInstance().addEntry(entry);
        }
    }

    public void restore(AbstractDiagram applied, LegacyProjectConverter importer, XmlElementWrapper node) {

        try {
            // Read View information
            view = (CollaborationMessageTo) applied.createLink("CollaborationMessageTo", true);
            readParentConnector(view, node);
        } catch (Exception exp) {
            Log.logThrowableError(exp);
            LogEntry entry = new ErrorMessage();
            entry.setName("Error in converting the view of Collaboration Message To");
            entry.setKind(4);
            CompositeStore.getInstance().addEntry(entry);
        }

    }

    public void initialize(LegacyProjectConverter importer) {
        // The flag is set before the work, so a failed binding is logged once and not retried on
        // later calls.
        if (!initialized) {
            initialized = true;
            // If restore failed, view is still null here, so the binding below throws and the
            // exception is only logged.
            try {
                // Bind View with model object
                view.setModelElement(model);
                // Connect Parent Connector
                ParentConnectorShape.connectParent(importer, this.model, this.view, parentConnectorId);
            } catch (Exception exp) {
                Log.logThrowableError(exp);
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
