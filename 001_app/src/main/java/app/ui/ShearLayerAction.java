package app.ui;

public class ShearLayerAction extends ElementVisitor2
{

    public ShearLayerAction()
    {
    }

    /**
     * The state must be an Origin. Its origin shears the graphics of the layer it names.
     */
    public void visit(RenderTarget g, ZoomState state)
    {
        Origin origin = (Origin)state;
        GraphicsBackend dc = g.getGraphics(origin.getLayerName());
        dc.shear(origin.getOriginX(), origin.getOriginY());
    }
}
