/*
 * Holds a SourceElement model and an ObjectActor controller. update pushes the model's element
 * into the controller.
 */
package app.ui;

public class ReferenceEditor extends SequenceEditor
{
    private SourceElement model;

    private ObjectActor controller;

    /**
     * @return the controller
     */
    public ObjectActor getController()
    {
        return controller;
    }

    /**
     * @param controller the controller to set
     */
    public void setController(ObjectActor controller)
    {
        this.controller = controller;
    }

    public void setModel(SourceElement model)
    {
        this.model = model;
    }

    public SourceElement getModel()
    {
        return model;
    }

    public void update()
    {
        // Both the model and the controller must be set before update, or it throws
        // NullPointerException.
        ModelElement5 element = model.getElement();
        controller.setModelElement(element);
    }

}
