package app.ui;

/**
 * Base holder for a model and its owner.
 */
public abstract class ModelBinding5 extends AbstractNode {

    /**
     * Owner and model are independent and either may stay null.
     */
    private CollaborationDiagramSettings owner = null;
    private SequenceDiagramUIModel model;

    /**
     * Get name of this element.
     * @return String
     */
    public String getName7() {
        // The name is the model diagram's id, or null when no model is set.
        return model != null ? model.getId() : null;
    }

    /**
     * Get this instance model.
     * @return SequenceDiagramUIModel
     */
    public SequenceDiagramUIModel getModel() {
        return model;
    }

    /**
     * Get the associated owner.
     * @return CollaborationDiagramSettings 
     */
    public CollaborationDiagramSettings getOwner() {
            return owner;
        }

    /**
     * Set a new model.
     * @param newModel SequenceDiagramUIModel
     */
    public void setModel(SequenceDiagramUIModel newModel) {
        this.model = newModel;
    }

    /**
     * Create a new instance.
     */
    protected ModelBinding5() {
        model = null;
    }

    /**
     * Get the model type of this instance.
     * @return String
     */
    public String getType() {
        // The type is the owner diagram's id (the key findById matches), or null with no owner.
        return owner != null ? owner.getId() : null;
    }

    /**
     * Set the associated owner holding this instance.
     * @param owner CollaborationDiagramSettings holding this instance.
     */
    public void setOwner(CollaborationDiagramSettings owner) {
            this.owner = owner;
        }
}
