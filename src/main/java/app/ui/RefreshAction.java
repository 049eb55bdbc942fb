/*
 * Visitor that casts the zoom state to CompositeStyle and sets its alpha composite to the value it
 * already holds.
 */
package app.ui;

public class RefreshAction extends ElementVisitor2
{

    public void visit(RenderTarget view, ZoomState state)
    {
        CompositeStyle composite = (CompositeStyle)state;
        composite.setAlphaComposite(composite.getAlphaComposite());
    }

}
