/*
 * Draws a RoundedRectangleShape on the graphics context the render target returns for the shape's
 * graphics name, as an outline when the mode is 0 and filled for any other mode.
 */
package app.ui;

import java.awt.geom.RoundRectangle2D;

public class RoundRectRenderer extends ElementVisitor2 {

    /**
     * Each horizontal value (x, width, arc width) is scaled by getOffsetY() / getWidth() and each
     * vertical one by getOffsetX() / getHeight(); x 50 with offsetY 200 and width 100 maps to 100.
     */
    @Override
    public void visit(RenderTarget target, ZoomState state) {
        // The state must be a RoundedRectangleShape; the cast fails for any other ZoomState.
        RoundedRectangleShape shape = (RoundedRectangleShape) state;
        // fill type 0 draws the outline only
        if (shape.getMode() == 0)
            target.getGraphics(shape.getGraphicsName()).draw(new RoundRectangle2D.Double(
                    shape.getX() * target.getOffsetY() / target.getWidth(),
                    shape.getY() * target.getOffsetX()
                            / target.getHeight(),
                    shape.getWidth() * target.getOffsetY()
                            / target.getWidth(), shape.getHeight() * target.getOffsetX()
                    / target.getHeight(), shape.getArcWidth() * target.getOffsetY()
                    / target.getWidth(), shape.getArcHeight() * target.getOffsetX()
                    / target.getHeight()));
        else
            target.getGraphics(shape.getGraphicsName()).fill(new RoundRectangle2D.Double(
                    shape.getX() * target.getOffsetY() / target.getWidth(),
                    shape.getY() * target.getOffsetX()
                            / target.getHeight(), shape.getWidth() * target.getOffsetY()
                    / target.getWidth(), shape.getHeight() * target.getOffsetX()
                    / target.getHeight(), shape.getArcWidth() * target.getOffsetY()
                    / target.getWidth(), shape.getArcHeight() * target.getOffsetX()
                    / target.getHeight()));
    }

}
