/*
 * Element factory whose createElement always returns null, ignoring both arguments.
 */
package app.ui;

public class NullPresenter implements ElementFactory8
{
    public AbstractDiagram createElement(DiagramManager diagramManager, String s)
    {
        return (null);
    }
}
