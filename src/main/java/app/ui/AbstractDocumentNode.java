package app.ui;

public abstract class AbstractDocumentNode extends AbstractNode {
    private ActivityScenarioConverter container = null;
    private String name;
    private DiagramSettings2 source;
    /**
     * Nothing in this class reads the model except getModel.
     */
    private InitialStateNode model;
    private ActivityDiagramType fallback = null;
    private SequenceDiagramUIModel document;

    /**
     * Returns the diagram settings that this node represents.
     */
    public DiagramSettings2 getSource() {
        return source;
    }

    /**
     * Assigns the sequence diagram UI model representing the underlying diagram.
     *
     * @param newDoc new document to assign
     */
    public void setDocument(SequenceDiagramUIModel newDoc) {
        this.document = newDoc;
    }

    /**
     * Returns the sequence diagram UI model representing the underlying diagram.
     */
    public SequenceDiagramUIModel getDocument() {
        return document;
    }

    /**
     * Sets the diagram settings that this node represents.
     *
     * @param source new model source object
     */
    public void setSource(DiagramSettings2 source) {
        this.source = source;
    }

    /**
     * Initialises an AbstractDocumentNode. Subclasses are expected to populate fields as necessary.
     */
    public AbstractDocumentNode() {
        // All fields start null; callers fill them through the setters.
        this.model = null;
        this.source = null;
        this.document = null;
        this.name = null;
    }

    /**
     * Returns the name (id) of the document referenced by this node, or {@code null} if no document has been assigned.
     */
    @Override
    public String getName7() {
        // The value comes from the document's id, not from the name field; getName13 returns that
        // field.
        if (document != null) {
            return document.getId();
        } else {
            return null;
        }
    }

    /**
     * Sets the container that holds this node.
     *
     * @param newContainer container that holds this node
     */
    public void setContainer(ActivityScenarioConverter newContainer) {
        this.container = newContainer;
    }

    /**
     * Returns the internal model which may be used by subclasses to store arbitrary information.
     */
    public InitialStateNode getModel() {
        return model;
    }

    /**
     * Returns the default name of the underlying diagram settings if available, otherwise the id of the fallback
     * type.
     */
    @Override
    public String getType() {
        // Precedence: the source's default name, then the fallback's id, else null.
        if (null != source) {
            return source.getDefaultName();
        } else if (null != fallback) {
            return fallback.getId();
        }

        return null;
    }

    /**
     * Returns the container that holds this node.
     */
    public ActivityScenarioConverter getContainer() {
        return container;
    }

    /**
     * Sets the model represented by this node.
     *
     * @param newModel new metamodel object
     */
    public void setModel(InitialStateNode newModel) {
        this.model = newModel;
    }

    /**
     * Sets the name that should be displayed in the tree.
     *
     * @param newName new display name
     */
    public void setName(String newName) {
        // Affects only getName13; getName7 still reports the document id.
        this.name = newName;
    }

    /**
     * Returns the fallback diagram type used if a default name is not available.
     */
    public ActivityDiagramType getFallback() {
        return fallback;
    }

    /**
     * Returns the name that should be displayed in the tree.
     */
    public String getName13() {
        return name;
    }

    /**
     * Sets the fallback diagram type used if a default name is not available.
     *
     * @param newFallback new diagram type used as a fallback
     */
    public void setFallback(ActivityDiagramType newFallback) {
        this.fallback = newFallback;
    }
}
