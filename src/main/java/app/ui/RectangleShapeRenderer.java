/*
 * Draws a bounds shape onto a render target after rescaling its position and size to the target's
 * coordinates, as an outline or filled depending on the shape's mode. visit is the only entry
 * point and keeps no state between calls.
 */
package app.ui;

import java.awt.geom.Rectangle2D;

public class RectangleShapeRenderer extends ElementVisitor2
{

    /**
     * Scales x and width by getOffsetY()/getWidth(), and y and height by getOffsetX()/getHeight().
     * E.g. x 50, offset 200, width 100 gives 100. Fill mode 0 draws an outline; any other mode
     * fills.
     */
    public void visit(RenderTarget target, ZoomState element)
    {
        // The cast means the element must be a BoundsShape; any other ZoomState throws
        // ClassCastException here.
        BoundsShape shape = (BoundsShape) element;
        if (shape.getMode() == 0)
        {
            // The graphics context is requested from the target by the shape's name.
            target.getGraphics(shape.getName()).draw(
                    new Rectangle2D.Double(shape.getX() * target.getOffsetY()
                            / target.getWidth(), shape.getY()
                            * target.getOffsetX() / target.getHeight(), shape
                            .getWidth()
                            * target.getOffsetY() / target.getWidth(), shape
                            .getHeight()
                            * target.getOffsetX() / target.getHeight()));
        }
        else
        {
            // The rectangle is computed exactly as in the outline branch; only the fill call
            // differs.
            target.getGraphics(shape.getName()).fill(
                    new Rectangle2D.Double(shape.getX() * target.getOffsetY()
                            / target.getWidth(), shape.getY()
                            * target.getOffsetX() / target.getHeight(), shape
                            .getWidth()
                            * target.getOffsetY() / target.getWidth(), shape
                            .getHeight()
                            * target.getOffsetX() / target.getHeight()));
        }
    }
}
