/*
 * Arrow-end style whose size comes from a base width of 6 and height of 10, multiplied by factors
 * chosen by getSizeIndex. getCornerPoints gives the box the end occupies, and drawArrow paints the
 * two helper figures at positions derived from the same scaled sizes.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * Draws an arrow end with two helper figures. The DecisionShape draws at the end point, and the
 * EllipseFigure draws half the scaled height below it.
 */
public class MarkedArrowShape
    extends FillColorOptions {
    private EllipseFigure shadowPainter = new EllipseFigure(this);
    private DecisionShape textPainter;

    public MarkedArrowShape() {
        // Field initializers run before the constructor body, so shadowPainter already exists
        // here. Both painters are given this style.
        textPainter = new DecisionShape(this);

        setWidth( 6);
        setHeight( 10);
        setUseFillColor( false);

        // Width factors scale the base width of 6, e.g. index 4 gives 6 * 1.375 = 8.25. Index 2 is
        // not set here, so its factor comes from FillColorOptions.
        widthFactors[0] = 0.75;
        widthFactors[1] = 0.875;
        widthFactors[3] = 1.125;
        widthFactors[4] = 1.375;
        widthFactors[5] = 2.625;
        widthFactors[6] = 4.875;


        // Height factors are sevenths of the base height of 10, e.g. index 5 gives 10 * 20/7 ≈
        // 28.57.
        heightFactors[0] = 5.0/7.0;
        heightFactors[1] = 6.0/7.0;
        heightFactors[3] = 8.5/7.0;
        heightFactors[4] = 10.0/ 7.0;
        heightFactors[5] = 20.0/7.0;
        heightFactors[6] = 38.0/7.0;
    }

    /**
     * Returns four corners of a box hanging below rightPt, in the order top-left, top-right,
     * bottom-left, bottom-right. The height also adds the scaled width, e.g. index 0 gives width
     * 4.5 and height 10 * 5/7 + 4.5 ≈ 11.64, before constrainDimensions adjusts both values.
     */
    public Point2D[]
        getCornerPoints(Point2D leftPt, Point2D rightPt) {

        Point2D.Double[] p = new Point2D.Double[4];
        double x = rightPt.getX();
        // The box is axis-aligned and hangs from rightPt, whatever the direction of the line.
        double y = rightPt.getY();

        int sizeIndex = getSizeIndex();
        double widthFactor = widthFactors[sizeIndex];
        double heightFactor = heightFactors[sizeIndex];
        double scaledWidth = getWidth() * widthFactor;
        double height = getHeight() * heightFactor +
            scaledWidth;
        // constrainDimensions may change both values. The corners use only its result, with index
        // 0 as the width and index 1 as the height.
        double[] constraints = constrainDimensions(
                scaledWidth, height);
        scaledWidth = constraints[0];
        height = constraints[1];

        // The corners lie at x ± half the width; for example, a width of 4.5 at x 100 gives x
        // 97.75 and 102.25.
        p[0] = new Point2D.Double(
                x - scaledWidth / 2, y);
        p[1] = new Point2D.Double(
                x + scaledWidth / 2, y);
        p[2] = new Point2D.Double(
                x - scaledWidth / 2, y + height);
        p[3] = new Point2D.Double(
                x + scaledWidth / 2, y + height);

        return p;
    }

    public void drawArrow(Graphics2D g,
        Point2D startPoint, Point2D endPoint) {
        int sizeIndex = getSizeIndex();
        double widthFactor = widthFactors[sizeIndex];
        double heightFactor = heightFactors[sizeIndex];
        double scaledWidth = getWidth() * widthFactor;
        // For size index 4, the width is 6 * 1.375 = 8.25 and the height is 10 * 10/7 ≈ 14.29,
        // which makes yr ≈ 7.14.
        double scaledHeight = getHeight() * heightFactor;
        double x = endPoint.getX();
        double y = endPoint.getY();

        // yr is half the scaled height. The ellipse is centred yr below the end point, with both
        // of its size arguments set to the scaled width.
        double yr = scaledHeight / 2.0;
        // The decision figure gets the end point itself and yr, not the full scaled height, as its
        // second size.
        textPainter.draw(g,
                startPoint, endPoint, scaledWidth, yr);

        Point2D.Double shadowPt = new Point2D.Double(
                x, y + yr);
        shadowPainter.draw(g,
            startPoint, shadowPt, scaledWidth, scaledWidth);
    }
}
