/*
 * Connector named "Include" whose copy is a new instance that receives this one's state through
 * copyStateTo.
 */
package app.ui;

public class OpenTarget extends Connector2
{

    public OpenTarget()
    {
        super("Include");
    }

    public DiagramElement5 copyElement()
    {
        OpenTarget copy = new OpenTarget();
        copyStateTo(copy);
        return copy;
    }
}
