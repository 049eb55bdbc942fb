package app.ui;

public class TransitionElement extends Connector2
{

    /**
     * Creates a new TransitionElement so the copy keeps its type, then copyStateTo fills in the state.
     */
    public DiagramElement5 copyElement()
    {
        TransitionElement dambTransition = new TransitionElement();
        copyStateTo(dambTransition);
        return dambTransition;
    }

    public TransitionElement()
    {
        super("Transition");
    }
}
