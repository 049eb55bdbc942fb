/*
 * Arrow head shaped as a rectangle hanging below the end point, drawn by a square stroke renderer
 * from a 6 by 5 base scaled by per-size factors; getCornerPoints gives its four corners after
 * constrainDimensions has adjusted the scaled size.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class NodeShape extends FillColorOptions
{
    public NodeShape()
    {
        setWidth(6);
        // Base size 6 by 5, scaled by the size factors below.
        setHeight(5);
        setUseFillColor(false);
        widthFactors[0] = 0.75;
        widthFactors[1] = 0.875;
        widthFactors[3] = 1.125;
        widthFactors[4] = 1.375;
        widthFactors[5] = 2.625;
        widthFactors[6] = 4.875;

        // Height factors 0 and 1 are equal, so the two smallest sizes differ only in width; index
        // 2 is not set here.
        heightFactors[0] = 0.75;
        heightFactors[1] = 0.75;
        heightFactors[3] = 1.125;
        heightFactors[4] = 1.375;
        heightFactors[5] = 2.625;
        heightFactors[6] = 4.875;
    }

    private SquareStrokeRenderer renderer = new SquareStrokeRenderer(this);

    /**
     * Corners come in the order top left, top right, bottom left, bottom right, with the top edge
     * centred on p2; at size index 4 the scaled size is 8.25 by 6.875, giving x offsets of 4.125
     * and a depth of 6.875 if constrainDimensions leaves it unchanged.
     */
    public Point2D[] getCornerPoints(Point2D p1, Point2D p2)
    {
        Point2D[] result;
        result = new Point2D.Double[4];
        double xRef = p2.getX();
        double yRef = p2.getY();
        int sizeFactor = getSizeIndex();
        double widthFactor = widthFactors[sizeFactor];
        double heightFactor = heightFactors[sizeFactor];
        double halfWidth = getWidth();
        double halfHeight = getHeight();
        double[] sizeFactors = constrainDimensions(halfWidth * widthFactor, halfHeight * heightFactor);
        result[0] = new Point2D.Double(xRef - sizeFactors[0] / 2., yRef);
        result[1] = new Point2D.Double(xRef + sizeFactors[0] / 2., yRef);
        result[2] = new Point2D.Double(xRef - sizeFactors[0] / 2., yRef + sizeFactors[1]);
        result[3] = new Point2D.Double(xRef + sizeFactors[0] / 2., yRef + sizeFactors[1]);
        return result;
    }

    public void drawArrow(Graphics2D g, Point2D startPoint, Point2D endPoint) {
        int sizeFactor = getSizeIndex();
        double widthFactor = widthFactors[sizeFactor];
        double heightFactor = heightFactors[sizeFactor];
        renderer.draw(g, startPoint, endPoint, widthFactor * getWidth(),
                heightFactor * getHeight());
    }
}
