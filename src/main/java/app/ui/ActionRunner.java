/*
 * Both references are fixed at construction, so every call to run removes the same panel from the
 * same model's listeners.
 */
package app.ui;

/**
 * Defers model.removePropertyChangeListener(element) until run is called.
 */
class ActionRunner implements Runnable
{
    final private ComponentPropertyPanel element;
    final private ModelElement5 model;

    public void run()
    {
        model.removePropertyChangeListener(element);
    }

    ActionRunner(ComponentPropertyPanel element, ModelElement5 model)
    {
        this.element = element;
        this.model = model;
    }
}
