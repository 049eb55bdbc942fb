/*
 * Draws a figure as one ellipse followed by three line strokes, handing each stroke to a helper
 * that was built with this figure as its owner. The constructor fixes a base size of 14 by 6,
 * derives scale from it, turns fill off and fills the per-size multiplier tables. drawArrow reads
 * the multipliers for the current size index and takes its drawing sizes from getDimensions().
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class BoundaryFigure extends FillColorOptions
{
    private EllipseFigure lifelineRenderer;

    private SimpleLinePainter labelRenderer;

    public void drawArrow (Graphics2D _g, Point2D _p0, Point2D _p1)
    {
        int index = getSizeIndex();

        double factorWidth = widthFactors[index];

        double factorHeight = heightFactors[index];

        // This is the scaled size for the current index. For example, index 0 gives a width of 14
        // × 0.75 = 10.5 and a height of 6 × 0.6666666666666666 ≈ 4.
        final double actualWidth =
                getWidth() * factorWidth;

        final double actualHeight =
                getHeight() * factorHeight;

        double[] dims = getDimensions();

        // Both size arguments of the ellipse come from dims[0]; dims[1] is used only by the
        // strokes below.
        lifelineRenderer.draw(_g, _p0, _p1, dims[0], dims[0]);

        // The first stroke ends below _p1 by 35/50 of dims[1], for example 35 units when dims[1]
        // is 50.
        Point2D tempPoint =
                new Point2D.Double(_p1.getX(), _p1
                        .getY()
                        + dims[1] * 35d / 50d);
        labelRenderer.draw(_g, _p0, tempPoint, dims[0],
                dims[1]);

        // The same point object is moved to a full dims[1] below _p1, and the third stroke reuses
        // that same position.
        tempPoint.setLocation(_p1.getX(), _p1.getY() +
                dims[1]);
        labelRenderer.draw(_g, _p0, tempPoint, dims[0],
                dims[1]);

        tempPoint.setLocation(_p1.getX(), _p1.getY() +
                dims[1]);
        labelRenderer.draw(_g, _p0, tempPoint, dims[0],
                dims[1]);
    }

    public BoundaryFigure ()
    {
        super();

        setWidth(14);

        setHeight(6);

        // Multiplying by 1d forces floating-point division, so scale is 14 / 6.0 ≈ 2.333 rather
        // than the integer 2.
        scale =
                getWidth()
                        / (getHeight() * 1d);

        setUseFillColor(false);

        lifelineRenderer = new EllipseFigure(this);

        labelRenderer = new SimpleLinePainter(this);

        // The multipliers are looked up by size index; only entries 0, 1 and 3 to 6 are assigned
        // here.
        widthFactors[0] = 0.75d;
        widthFactors[1] = 0.875d;
        widthFactors[3] = 1.125d;
        widthFactors[4] = 1.375d;
        widthFactors[5] = 2.625d;
        widthFactors[6] = 4.875d;

        heightFactors[0] = 0.6666666666666666d;
        heightFactors[1] = 0.7777777777777778d;
        heightFactors[3] = 1.1666666666666667d;
        heightFactors[4] = 1.3888888888888888d;
        heightFactors[5] = 2.7777777777777777d;
        heightFactors[6] = 5.277777777777778d;
    }
}
