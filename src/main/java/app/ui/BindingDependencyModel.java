/*
 * Sets up a ComponentFactory4 named BindingDependency with a dashed path renderer ending in
 * ArrowHead(2).
 */
package app.ui;

public class BindingDependencyModel extends ComponentFactory4
{
    public BindingDependencyModel()
    {
    super("BindingDependency");
    setSettings(new DashedPathRenderer(null, new ArrowHead(2)));
    }
}
