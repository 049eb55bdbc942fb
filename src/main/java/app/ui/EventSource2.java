/*
 * Diagram change listener that passes each added element, together with itself, to an optional
 * ElementVisitor2 and does nothing while no visitor is set.
 */
package app.ui;

public class EventSource2 extends TransformHolder
    implements DiagramChangeListener
{
    private ElementVisitor2 listener;

    public void setVisitor (ElementVisitor2 listener)
    {
        this.listener = listener;
    }

    public void onElementAdded (RenderTarget target)
    {
        if (listener != null)
        {
            listener.visit(target, this);
        }
    }
}
