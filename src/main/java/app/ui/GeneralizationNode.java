package app.ui;

public class GeneralizationNode extends Connector2
{
    public GeneralizationNode()
    {
        super("Generalization");
    }

    /**
     * A new instance is filled by copyStateTo, so the copy keeps this exact class.
     */
    public DiagramElement5 copyElement()
    {
        GeneralizationNode copy = new GeneralizationNode();
        copyStateTo(copy);
        return copy;
    }

}
