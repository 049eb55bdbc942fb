/*
 * Turns one legacy create-message node into a sequence create message. The node's fields fill a
 * new model element, and the two shape ids are kept for later. The converter registers itself
 * under the node id so that other converters can find it. initialize then resolves each shape id
 * through the converter and wires the ends of both the model and the view.
 */
package app.ui;

/**
 * Converts a legacy create-message node. loadFromNode builds the model and restore builds the
 * view. initialize needs both, then connects the two ends.
 */
public class CreateMessageConverter extends ConnectorSerializer {
    /**
     * Model side, created in loadFromNode; it stays unset if that creation throws.
     */
    private ModelElementSource createMessage;
    private CreateSequenceMessage viewMessage;
    /**
     * Ids of the source and target shapes, read in loadFromNode and resolved only later in
     * initialize through the converter's registry.
     */
    private String fromShapeId;
    private String toShapeId;

    public void loadFromNode(DataTypeRepository repository, LegacyProjectConverter converter, XmlElementWrapper nodeWrapper) {
        try {
            createMessage = (ModelElementSource)
                    repository.createAndAdd("SequenceCreateMessage", true);
            String documentation = nodeWrapper.getStringValue("document");
            createMessage.setStringProperty("documentation", documentation);
            fromShapeId = nodeWrapper.getStringValue("fromShapeId");
            toShapeId = nodeWrapper.getStringValue("toShapeId");
            // Registering under the node's own id lets another converter's initialize look this
            // one up with findClass.
            converter.putClass(nodeWrapper.getStringValue("id"), this);
            String name = nodeWrapper.getStringValue("name");
            createMessage.setName(name);
            String stereotypeValue = nodeWrapper.getStringValue("stereotype");
            createMessage.setPropertyValue("stereotype",stereotypeValue);
        } catch (Exception ex) {
            // Any failure is logged and also posted to CompositeStore as an error entry; fields
            // assigned before the failure keep their values.
            Log.logThrowableError(ex);
            LogEntry msg = new ErrorMessage();
            msg.setName("Error in converting the model of Create Message");
            msg.setKind(4);
            CompositeStore.getInstance().addMessage(msg);
        }
    }

    /**
     * On failure viewMessage stays null, and initialize later fails and only logs.
     */
    public void restore(AbstractDiagram diag, LegacyProjectConverter converter, XmlElementWrapper nodeWrapper) {
        try {
            viewMessage = (CreateSequenceMessage) diag.createLink("SequenceCreateMessage", true);
            restoreAttributes(viewMessage, nodeWrapper);
        } catch (Exception ex) {
            Log.logThrowableError(ex);
            LogEntry msg = new ErrorMessage();
            msg.setName("Error in converting the view of Create Message");
            msg.setKind(4);
            CompositeStore.getInstance().addMessage(msg);
        }
    }

    /**
     * Runs at most once. initialized is set before the work, so a failure or a re-entrant call does not
     * repeat it.
     */
    public void initialize(LegacyProjectConverter converter) {
        if (!initialized) {
            initialized = true;
            try {
                // One catch covers both ends, so any exception from here on stops the remaining
                // end wiring.
                viewMessage.setModelElement(createMessage);
                if (fromShapeId != null) {
                    DiagramItemBase2 serializer = converter.findClass(fromShapeId);
                    if (serializer != null) {
                        // An unloaded end converter is initialized first, so its view and model
                        // exist before they are used; an id with no registered converter is
                        // skipped.
                        if (!serializer.isLoaded()) {
                            serializer.initialize(converter);
                        }
                        // For an activation, the view end is the connection resolved from its
                        // parent and the model end is its parent node; any other converter
                        // supplies its own view and model directly.
                        if (serializer instanceof Activation) {
                            Activation activation = (Activation) serializer;
                            createMessage.canAccept((RelationshipModel) activation.getParentNode());
                            viewMessage.setFromEnd((ShapeElement) activation.resolveParentConnection(converter));
                            viewMessage.setFromId(activation.getPosition().getName());
                        } else {
                            viewMessage.setFromEnd((ShapeElement)
                                    serializer.getView());
                            createMessage.canAccept((RelationshipModel)
                                    serializer.getModelElement());
                        }
                    }
                }
                if (toShapeId != null) {
                    DiagramItemBase2 serializer = converter.findClass(toShapeId);
                    if (serializer != null) {
                        if (!serializer.isLoaded()) {
                            serializer.initialize(converter);
                        }
                        if (serializer instanceof Activation) {
                            Activation activation = (Activation) serializer;
                            // Same resolution as the source end, but the target is handed to the
                            // model through accepts rather than canAccept.
                            createMessage.accepts((RelationshipModel) activation.getParentNode());
                            viewMessage.setToId(activation.getPosition().getName());
                            viewMessage.setToEnd((ShapeElement) activation.resolveParentConnection(converter));
                        } else {
                            viewMessage.setToEnd((ShapeElement)
                                    serializer.getView());
                            createMessage.accepts((RelationshipModel)
                                    serializer.getModelElement());
                        }
                    }
                }
            } catch (Exception ex) {
                Log.logThrowableError(ex);
            }
        }
    }

    public ModelElement5 getModelElement() {
        return createMessage;
    }

    public DiagramElement5 getView() {
        return viewMessage;
    }
}
