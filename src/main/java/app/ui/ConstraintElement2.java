package app.ui;

public class ConstraintElement2 extends Connector2
{
    public ConstraintElement2()
    {
        super("Constraint");
    }

    /**
     * copyStateTo fills the new instance, so the copy keeps the "Constraint" type.
     */
    public DiagramElement5 copyElement()
    {
        ConstraintElement2 copy = new ConstraintElement2();
        copyStateTo(copy);
        return copy;
    }
}
