/*
 * Creates a factory named "Constraint" whose settings are a dashed path renderer built with two
 * null arguments.
 */
package app.ui;

public class ConstraintFactory extends ComponentFactory4
{
    public ConstraintFactory ()
    {
        super("Constraint");
        setSettings(new DashedPathRenderer(null, null));
    }
}
