/*
 * Forwards each element-added notification to a swappable visitor, passing both the diagram and
 * this handler.
 */
package app.ui;

/**
 * Until setVisitor supplies a visitor, onElementAdded does nothing.
 */
public class ForwardingEventHandler extends LabeledValue
    implements DiagramChangeListener
{
    private ElementVisitor2 handler;

    public void setVisitor(ElementVisitor2 e)
    {
        // A later call replaces the visitor, and passing null stops forwarding again.
        handler = e;
    }

    public void onElementAdded(RenderTarget diagram)
    {
        if(handler != null)
            handler.visit(diagram, this);
    }
}
