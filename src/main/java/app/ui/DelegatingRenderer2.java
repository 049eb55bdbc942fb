/*
 * Hands each added-element notification to the visitor given through setVisitor, passing itself as
 * the state; without a visitor, notifications are dropped.
 */
package app.ui;

public class DelegatingRenderer2 extends PaintAttributes implements DiagramChangeListener
{

    @Override
    public void setVisitor(ElementVisitor2 e)
    {
        renderer = e;
    }

    @Override
    public void onElementAdded(RenderTarget config)
    {
        if (renderer != null)
        {
            renderer.visit(config, this);
        }
    }

    private ElementVisitor2 renderer;
}
