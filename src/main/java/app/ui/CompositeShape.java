/*
 * Arrow head built from two stacked parts, an ellipse and a line, both drawn from the same start
 * point and sized by a base of 6 by 10 scaled through per-size factor tables.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class CompositeShape extends FillColorOptions
{
    public CompositeShape()
    {
        setUseFillColor(false);
        lowerShape = new EllipseFigure(this);
        upperShape = new SimpleLinePainter(this);
        setWidth(6);
        setHeight(10);
        // Index 2 of both tables is not set here, leaving whatever the superclass holds.
        widthFactors[0] = 0.75;
        widthFactors[1] = 0.875;
        widthFactors[3] = 1.125;
        widthFactors[4] = 1.375;
        widthFactors[5] = 2.625;
        widthFactors[6] = 4.875;

        heightFactors[0] = 0.7142857142857143;
        heightFactors[1] = 0.8571428571428571;
        heightFactors[3] = 1.2142857142857142;
        heightFactors[4] = 1.4285714285714286;
        heightFactors[5] = 2.857142857142857;
        heightFactors[6] = 5.428571428571429;
    }

    private EllipseFigure lowerShape;
    private SimpleLinePainter upperShape;

    /**
     * With size index 3, halfWidth is 1.125 times 6, which is 6.75, and quebec is 1.2142857 times
     * 10, about 12.14; the ellipse ends 6.07 below the end point with that height, and the line
     * ends 3.04 below with half that.
     */
    public void drawArrow(Graphics2D g, Point2D startPoint, Point2D endPoint) {
        int sizeFactor = getSizeIndex();
        double widthFactor = widthFactors[sizeFactor];
        double heightFactor = heightFactors[sizeFactor];
        double halfWidth = widthFactor * getWidth();
        double quebec = heightFactor * getHeight();
        double xEnd = endPoint.getX();
        double yEnd = endPoint.getY();

        // lowerShape
        double oscar = quebec / 2.0;
        Point2D lowerP = new Point2D.Double(xEnd,yEnd + oscar);
        lowerShape.draw(g,startPoint,lowerP,halfWidth,oscar);

        // upperShape
        oscar = quebec / 4.0;
        lowerP.setLocation(xEnd,yEnd + oscar);
        upperShape.draw(g,startPoint,lowerP,halfWidth, oscar);
    }
}
