/*
 * Draws a callout with an EllipseFigure tail at the end point and an unfilled ArrowHeadRenderer2
 * head just below it, and reports the rectangle the callout covers. The constructor sets the base
 * size and the width and height factors for each size index once. getCornerPoints scales these for
 * the current size index, and drawArrow takes its sizes from getDimensions. Fill state is shared
 * with the superclass, so drawArrow switches it off only while the head is drawn.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class CalloutShape extends FillColorOptions {
    private ArrowHeadRenderer2 headRenderer;
    private EllipseFigure tailRenderer;
    private double ratio = 0.3333333333333333;

    public CalloutShape() {
        // A base of 15 by 5 gives scale 3.0.
        setWidth(15);
        setHeight(5);
        scale = getWidth() / (getHeight() * 1.0);
        headRenderer = new ArrowHeadRenderer2(this);
        tailRenderer = new EllipseFigure(this);
        widthFactors[0] = 0.7272727272727273;
        widthFactors[1] = 0.8181818181818182;
        widthFactors[3] = 1.1818181818181819;
        widthFactors[4] = 1.4545454545454546;
        widthFactors[5] = 2.8181818181818183;
        widthFactors[6] = 5.2727272727272725;
        heightFactors[0] = 0.7037037037037037;
        heightFactors[1] = 0.8148148148148148;
        heightFactors[3] = 1.2222222222222223;
        heightFactors[4] = 1.4444444444444444;
        heightFactors[5] = 2.925925925925926;
        heightFactors[6] = 5.592592592592593;
        setUseFillColor(true);
    }

    /**
     * Returns a rectangle that hangs below the end point and is centred on to.x: corners 0 and 1
     * form the top edge and 2 and 3 the bottom; from is not used. With the base 15 by 5 and size
     * index 3, the requested size is 15 × 1.1818 × 1.4 ≈ 24.8 wide and 5 × 1.2222 × 1.25 ≈ 7.6
     * high, before constrainDimensions adjusts it.
     */
    public Point2D[] getCornerPoints(Point2D from, Point2D to) {
        Point2D.Double[] corners = new Point2D.Double[4];
        double x = to.getX();
        double y = to.getY();
        int index = getSizeIndex();
        double widthFactor = widthFactors[index];
        double heightFactor = heightFactors[index];
        double w = getWidth();
        double h = getHeight();
        double[] dims = constrainDimensions(w * widthFactor * 1.4, h * heightFactor + h * heightFactor / 4.0);
        corners[0] = new Point2D.Double(x - dims[0] / 2.0, y);
        corners[1] = new Point2D.Double(x + dims[0] / 2.0, y);
        corners[2] = new Point2D.Double(x - dims[0] / 2.0, y + dims[1]);
        corners[3] = new Point2D.Double(x + dims[0] / 2.0, y + dims[1]);
        return corners;
    }

    public void drawArrow(Graphics2D g, Point2D from, Point2D to) {
        double x = to.getX();
        double y = to.getY();
        double sizes[] = getDimensions();
        double offset = sizes[1] / 4.0;
        tailRenderer.draw(g, from, to, sizes[1] / 4.0, sizes[1] / 4.0);
        // The head's tip sits a quarter of the height below the end point, the same amount passed
        // as both tail dimensions.
        Point2D.Double tip = new Point2D.Double(x, y + offset);
        // the head is drawn unfilled, then the previous fill setting is restored
        boolean useFillColor = isUseFillColor();
        setUseFillColor(false);
        headRenderer.draw(g, from, tip, sizes[0] * 1.4, sizes[1]);
        setUseFillColor(useFillColor);
    }
}
