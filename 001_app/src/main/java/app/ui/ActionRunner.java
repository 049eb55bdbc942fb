package app.ui;

/**
 * Defers model.bindPanel(element) until run is called.
 */
class ActionRunner implements Runnable
{
    final private ComponentPropertyPanel element;
    final private ModelElement5 model;

    public void run()
    {
        model.bindPanel(element);
    }

    ActionRunner(ComponentPropertyPanel element, ModelElement5 model)
    {
        this.element = element;
        this.model = model;
    }
}
