/*
 * A connector created with the kind name "Containment"; copyElement makes a new instance and
 * copies this one's state into it.
 */
package app.ui;

public class ContainmentShape extends Connector2
{

    public ContainmentShape()
    {
        super("Containment");
    }

    public DiagramElement5 copyElement()
    {
        ContainmentShape copy = new ContainmentShape();
        copyStateTo(copy);
        return copy;
    }
}
