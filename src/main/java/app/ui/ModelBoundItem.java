package app.ui;

/**
 * A base class for model bound items
 */
public abstract class ModelBoundItem extends AbstractNode
{
    /**
     * The model
     */
    private ItemModel model = null;

    /**
     * Gets the model
     */
    public ItemModel getModel()
    {
        return model;
    }

    /**
     * Sets the model
     */
    public void setModel(ItemModel model)
    {
        // Replaces the model reference. null is accepted.
        this.model = model;
    }
}
