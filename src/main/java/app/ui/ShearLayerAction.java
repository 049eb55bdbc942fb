/*
 * Shears the graphics of the state's named layer by the origin's x and y; a state that is not an
 * Origin makes the cast throw.
 */
package app.ui;

import java.awt.Graphics2D;

public class ShearLayerAction extends ElementVisitor2
{

    public ShearLayerAction()
    {
    }

    public void visit(RenderTarget g, ZoomState state)
    {
        Origin origin = (Origin)state;
        Graphics2D dc = g.getGraphics(origin.getName());
        dc.shear(origin.getOriginX(), origin.getOriginY());
    }
}
