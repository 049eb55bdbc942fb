package app.ui;

public class TransitionElement extends Connector2
{

    /**
     * Creates a new TransitionElement so the copy keeps its type, then copyTo fills in the state.
     */
    public DiagramElement5 copyElement()
    {
        TransitionElement dambTransition = new TransitionElement();
        copyTo(dambTransition);
        return dambTransition;
    }

    public TransitionElement()
    {
        super("Transition");
    }
}
