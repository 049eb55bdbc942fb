package app.ui;

/**
 * Creates the "Transition" component factory and installs an ObjectFlowRenderer as its settings.
 */
public class TransitionModel extends ComponentFactory4
{
    public TransitionModel()
    {
        super("Transition");
        setSettings(new ObjectFlowRenderer());
    }
}
