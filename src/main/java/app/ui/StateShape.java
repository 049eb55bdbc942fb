/*
 * Draws a fixed state icon scaled from a 200 by 205 reference grid to the element's bounds. Each
 * coordinate is width/200*x - 1 or height/205*y - 1. draw first reads the bounds from the element,
 * then strokes eight outline shapes in the current color, then fills the inner rectangle in light
 * blue last so it covers any strokes inside it. The create methods read the bounds field, so they
 * rely on draw having set it. The Graphics2D color is left changed after draw returns.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

public class StateShape
    extends ShapeBase
{

    /**
     * Nothing to set up: bounds stays unset until draw reads it.
     */
    public StateShape()
    {
    }

    public Shape createTopShape()
    {
        GeneralPath generalpath = new GeneralPath();
        // Dividing by a float literal keeps the scale fractional; integer division would give 0
        // for any width under 200.
        generalpath.moveTo(bounds.width / 200F * 33F - 1F, 0.0F);
        // Four-sided band across the top from y = 0 down to 29/205 of the height. For bounds of
        // 200 by 205 its corners are (32,0), (4,28), (169,28) and (197,0).
        generalpath.lineTo(bounds.width / 200F * 5F - 1F, bounds.height / 205F * 29F - 1F);
        generalpath.lineTo(bounds.width / 200F * 170F - 1F, bounds.height / 205F * 29F - 1F);
        generalpath.lineTo(bounds.width / 200F * 198F - 1F, 0.0F);
        generalpath.lineTo(bounds.width / 200F * 33F - 1F, 0.0F);
        return generalpath;
    }

    public Shape createRightShape()
    {
        GeneralPath generalpath = new GeneralPath();
        // Closed piece on the right between grid rows 150 and the bottom edge, spanning grid
        // columns 176 to 198.
        generalpath.moveTo(bounds.width / 200F * 198F - 1F, bounds.height / 205F * 150F - 1F);
        generalpath.lineTo(bounds.width / 200F * 176F - 1F, bounds.height / 205F * 171F - 1F);
        generalpath.lineTo(bounds.width / 200F * 176F - 1F, bounds.height - 1F);
        generalpath.lineTo(bounds.width / 200F * 198F - 1F, bounds.height / 205F * 183F - 1F);
        generalpath.lineTo(bounds.width / 200F * 198F - 1F, bounds.height / 205F * 150F - 1F);
        return generalpath;
    }

    public void draw(Graphics2D g)
    {
        // Bounds are refreshed on every draw, so a resized element is redrawn at its new size.
        bounds = getElement().getBounds();
        g.draw(createTopShape());
        g.draw(createOutlineShape());
        g.draw(createBodyShape());
        g.draw(createRoundedShape());
        g.draw(createSideShape());
        g.draw(createRightShape());
        g.draw(createFooterShape());
        g.draw(createLabelShape());
        // The fill color is set after all the outlines so they use the caller's color, and the
        // fill comes last so it paints over the lines inside it.
        g.setColor(new Color(204, 204, 255));
        g.fill(createInnerShape());
    }

    public Shape createBodyShape()
    {
        // Rectangle2D takes x, y, width and height, so the size values are also scaled and reduced
        // by 1. With width 200, the width is 164.
        return new Rectangle2D.Double(bounds.width / 200D * 5D - 1D, bounds.height / 205D * 29D - 1D, bounds.width / 200D * 165D - 1D, bounds.height / 205D * 130D - 1D);
    }

    public Shape createFooterShape()
    {
        Rectangle2D.Double double1 = new Rectangle2D.Double();
        double1.setFrame(bounds.width / 200D * 10D - 1D, bounds.height / 205D * 180D - 1D, bounds.width / 200D * 156D - 1D, bounds.height / 205D * 6D - 1D);
        return double1;
    }

    public Shape createSideShape()
    {
        // Starts at x = 0 with no offset of 1, unlike the other shapes; its height is 34/205 of
        // the bounds, minus 1.
        return new Rectangle2D.Double(0.0D, bounds.height / 205D * 171D - 1D, bounds.width / 200D * 176D - 1D, bounds.height / 205D * 34D - 1D);
    }

    public Shape createInnerShape()
    {
        Rectangle2D.Double double1 = new Rectangle2D.Double();
        // The only shape that is filled: grid area from (25,45), 125 wide and 100 tall.
        double1.setFrame(bounds.width / 200D * 25D - 1D, bounds.height / 205D * 45D - 1D, bounds.width / 200D * 125D - 1D, bounds.height / 205D * 100D - 1D);
        return double1;
    }

    public Shape createRoundedShape()
    {
        RoundRectangle2D.Double double1 = new RoundRectangle2D.Double();
        // The last two arguments are the corner arc width and height, each 10 grid units scaled
        // and reduced by 1, so for a width of 200 the arc width is 9.
        double1.setRoundRect(bounds.width / 200D * 20D - 1D, bounds.height / 205D * 40D - 1D, bounds.width / 200D * 135D - 1D, bounds.height / 205D * 110D - 1D, bounds.width / 200D * 10D - 1D, bounds.height / 205D * 10D - 1D);
        return double1;
    }

    public Shape createLabelShape()
    {
        Rectangle2D.Double double1 = new Rectangle2D.Double();
        // Shares the footer's top row (grid 180) and 6-unit height, but spans only 20 grid columns
        // starting at column 30.
        double1.setFrame(bounds.width / 200D * 30D - 1D, bounds.height / 205D * 180D - 1D, bounds.width / 200D * 20D - 1D, bounds.height / 205D * 6D - 1D);
        return double1;
    }

    public Shape createOutlineShape()
    {
        // Open polyline that traces the outer edge down the right side, across the bottom at row
        // 171 and back up to the top-right corner.
        GeneralPath generalpath = new GeneralPath();
        generalpath.moveTo(bounds.width / 200F * 198F - 1F, 0.0F);
        generalpath.lineTo(bounds.width / 200F * 198F - 1F, bounds.height / 205F * 85F - 1F);
        generalpath.lineTo(bounds.width / 200F * 191F - 1F, bounds.height / 205F * 105F - 1F);
        generalpath.lineTo(bounds.width / 200F * 191F - 1F, bounds.height / 205F * 142F - 1F);
        generalpath.lineTo(bounds.width / 200F * 198F - 1F, bounds.height / 205F * 150F - 1F);
        generalpath.lineTo(bounds.width / 200F * 176F - 1F, bounds.height / 205F * 171F - 1F);
        generalpath.lineTo(0.0F, bounds.height / 205F * 171F - 1F);
        generalpath.lineTo(bounds.width / 200F * 7F - 1F, bounds.height / 205F * 159F - 1F);
        generalpath.lineTo(bounds.width / 200F * 170F - 1F, bounds.height / 205F * 159F - 1F);
        generalpath.lineTo(bounds.width / 200F * 170F - 1F, bounds.height / 205F * 29F - 1F);
        generalpath.lineTo(bounds.width / 200F * 198F - 1F, 0.0F - 1F);
        return generalpath;
    }

    private Rectangle bounds;
}
