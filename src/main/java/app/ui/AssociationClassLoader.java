/*
 * Converts a legacy association-class entry in three stages: loadFromNode builds the model element
 * and keeps the ids of its two ends, restore builds the diagram link, and initialize later joins
 * both to their ends. Each end is looked up by id through the converter, and a peer that is not
 * yet loaded is initialized on demand. For each end, a shape id takes precedence over a connector
 * id. Failures are logged and loading continues; the two build stages also post an error entry to
 * the shared store.
 */
package app.ui;

/**
 * Converter for obsolete Association Class.
 */
public class AssociationClassLoader extends ConnectorSerializer {
    /**
     * End ids are read in loadFromNode and resolved only later, in initialize, through
     * source.findClass; any of them may be null.
     */
    private String fromShapeId;
    private String toConnectorId;
    private String fromConnectorId;
    private String toShapeId;
    private AssociationClassNode view;
    private ModelElementSource model;

    /**
     * Create the model element from the given entry.
     * @param factory the model repository
     * @param reader the Project reader instance
     * @param entry the XmlElement
     */
    public void loadFromNode(DataTypeRepository factory, LegacyProjectConverter reader, XmlElementWrapper entry) {
        try {
            // The cast to ModelElementSource lets the string properties below be set.
            model = (ModelElementSource) factory.createAndAdd("AssociationClass", true);
            String tmp = entry.getStringValue("document");
            model.setStringProperty("documentation", tmp);
            fromConnectorId = entry.getStringValue("fromConnectorId");
            fromShapeId = entry.getStringValue("fromShapeId");
            toConnectorId = entry.getStringValue("toConnectorId");
            toShapeId = entry.getStringValue("toShapeId");
            // Registers this converter under the entry's id; initialize looks peers up by id
            // through findClass.
            reader.putClass(entry.getStringValue("id"), this);
            tmp = entry.getStringValue("name");
            model.setName(tmp);
            tmp = entry.getStringValue("stereotype");
            model.setStringProperty("stereotype", tmp);
        } catch (Exception ex) {
            // A failure at any step leaves the later fields unset. The error is logged and an
            // ErrorMessage of kind 4 is added to the shared store, so conversion goes on.
            Log.logThrowableError(ex);
            // Notify error and continue.
            LogEntry message = new ErrorMessage();
            message.setName("Error in converting the model of Association Class");
            message.setKind(4); 
            CompositeStore.getInstance().addEntry(message);
        }
    }

    /**
     * Create the view from the given entry.
     * @param diagram the AbstractDiagram instance
     * @param source the Project reader instance
     * @param entry the XmlElement
     */
    public void restore(AbstractDiagram diagram, LegacyProjectConverter source, XmlElementWrapper entry) {
        try {
            view = (AssociationClassNode) diagram.createLink("AssociationClass", true);
            // restoreAttributes applies the entry's stored attributes to the new link.
            restoreAttributes(view, entry);
        } catch (Exception ex) {
            Log.logThrowableError(ex);
            // Notify error and continue.
            LogEntry message = new ErrorMessage();
            message.setName("Error in converting the view of Association Class");
            message.setKind(4);
            CompositeStore.getInstance().addEntry(message);
        }
    }

    /**
     * Connect model and view to their ends, once.
     * @param source the Project converter instance
     */
    public void initialize(LegacyProjectConverter source) {
        if (!initialized) {
            // The flag is set before any work is done, so a re-entrant call from a peer's own
            // initialize returns at once instead of recursing.
            initialized = true;
            try {
                view.setModelElementValue(model);
                // done records whether the from end was found as a shape; only in that case is the
                // connector id skipped.
                boolean done = false;
                if (fromShapeId != null) {
                    DiagramItemBase2 fromClass = source.findClass(fromShapeId);
                    if (fromClass != null) {
                        // A peer that is not yet loaded is initialized first, so its view and
                        // model element exist before they are read.
                        if (!fromClass.isLoaded()) {
                            fromClass.initialize(source);
                        }
                        ShapeElement fromNode = (ShapeElement) fromClass.getView();
                        view.setFromEnd(fromNode);
                        RelationshipModel fromRelation = (RelationshipModel) fromClass.getModelElement();
                        // The from end is passed through canAccept, while the to end below goes
                        // through accepts, each with the peer's model element.
                        model.canAccept(fromRelation);
                        done = true;
                    }
                }
                // Fallback: the from end is another connector, which is attached as the related
                // connector.
                if (!done && fromConnectorId != null) {
                    DiagramItemBase2 fromPeer = source.findClass(fromConnectorId);
                    if (fromPeer != null) {
                        if (!fromPeer.isLoaded()) {
                            fromPeer.initialize(source);
                        }
                        Connector2 connector = (Connector2) fromPeer.getView();
                        view.setRelatedConnector(connector);
                        RelationshipModel linkedRelation = (RelationshipModel) fromPeer.getModelElement();
                        model.canAccept(linkedRelation);
                    }
                }
                // Reset so that the to end gets the same shape-first choice, independent of the
                // from end.
                done = false;
                if (toShapeId != null) {
                    DiagramItemBase2 toClass = source.findClass(toShapeId);
                    if (toClass != null) {
                        if (!toClass.isLoaded()) {
                            toClass.initialize(source);
                        }
                        ShapeElement toNode = (ShapeElement) toClass.getView();
                        view.setToEnd(toNode);
                        RelationshipModel toRelation = (RelationshipModel) toClass.getModelElement();
                        model.accepts(toRelation);
                        done = true;
                    }
                }
                if (!done && toConnectorId != null) {
                    DiagramItemBase2 toPeer = source.findClass(toConnectorId);
                    if (toPeer != null) {
                        if (!toPeer.isLoaded()) {
                            toPeer.initialize(source);
                        }
                        Connector2 connector = (Connector2) toPeer.getView();
                        view.setConnectedConnector(connector);
                        RelationshipModel peerRelation = (RelationshipModel) toPeer.getModelElement();
                        model.accepts(peerRelation);
                    }
                }
            } catch (Exception ex) {
                // Errors here are only logged, with no store entry, and any ends already attached
                // stay attached.
                Log.logThrowableError(ex);
            }
        }
    }

    /**
     * Get the obsolete Model.
     * @return ModelElement
     */
    public ModelElement5 getModelElement() {
        // Null until loadFromNode gets past createAndAdd.
        return model;
    }

    /**
     * Get the obsolete View.
     * @return DiagramElement5
     */
    public DiagramElement5 getView() {
        // Null until restore has created the link.
        return view;
    }
}
