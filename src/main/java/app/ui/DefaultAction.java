/*
 * Diagram element view whose refresh is an empty method.
 */
package app.ui;

public class DefaultAction
    extends DiagramElementView
{

    public void refresh()
    {
    }

}
