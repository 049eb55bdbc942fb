/*
 * Draws an open arrow with a base size of 8 by 15, scaled by the entry its size index selects in a
 * table of size factors, painting an open head and a simple line tail.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ArrowFigure extends LineShape2 {


    /**
     * The scaled height is split: the head gets 2/5 of it, and the tail starts 3/5 of it below
     * start and is drawn 3/4 as wide. With size index 0 the width is 0.7 × 8 = 5.6 and the height
     * about 10.71, so the head is 4.29 high and the tail begins 6.43 below start at width 4.2.
     */
    public void drawArrow(Graphics2D g, Point2D end, Point2D start) {
        int sizeIndex = getSizeIndex();
        double widthFactor = widthFactors[sizeIndex];
        double heightFactor = heightFactors[sizeIndex];
        widthFactor *= getWidth();
        heightFactor *= getHeight();

        double tx = start.getX();
        double ty = start.getY();

        headFigure.draw(g, end, start, widthFactor, heightFactor * 2 / 5);
        Point2D point = new Point2D.Double(tx, ty + heightFactor * 3 / 5);

        tailFigure.draw(g, end, point, widthFactor * 3 / 4, heightFactor);
    }

    public ArrowFigure() {
        setHeight(15);
        setWidth(8);
        headFigure = new OpenArrowHead(this);
        tailFigure = new SimpleLinePainter(this);
        // Slot 2 of both factor tables is not assigned here.
        widthFactors[0] = 0.7;
        widthFactors[1] = 0.8;
        widthFactors[3] = 1.2;
        widthFactors[4] = 1.4;
        widthFactors[5] = 2.7;
        widthFactors[6] = 5.1;
        heightFactors[0] = 0.7142857142857143;
        heightFactors[1] = 0.8571428571428571;
        heightFactors[3] = 1.2142857142857142;
        heightFactors[4] = 1.4285714285714286;
        heightFactors[5] = 2.857142857142857;
        heightFactors[6] = 5.428571428571429;

    }

    private OpenArrowHead headFigure;
    private SimpleLinePainter tailFigure;

}
