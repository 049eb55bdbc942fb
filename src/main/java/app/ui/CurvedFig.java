/*
 * Arrow end with a triangular head, sized by per-size-index factors applied to a base width of 8
 * and height of 7. getCornerPoints gives the head's bounding box, centred horizontally on the end
 * point and extending downward from it. drawArrow passes the scaled size to a TriangleArrowStyle.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * Arrow end drawn with a triangular head.
 */
public class CurvedFig extends FillColorOptions {
    private TriangleArrowStyle drawer = new TriangleArrowStyle(this);

    /**
     * Constructs an arrow with the default factors.
     */
    public CurvedFig() {
        setWidth(8);
        setHeight(7);
        setUseFillColor(false);
        // Index 2 is not assigned here, so that size uses whatever value the superclass holds.
        widthFactors[0] = .7;
        widthFactors[1] = .9;
        widthFactors[3] = 1.2;
        widthFactors[4] = 1.4;
        widthFactors[5] = 2.7;
        widthFactors[6] = 5.1;
        heightFactors[0] = 0.7272727272727273;
        heightFactors[1] = 0.7272727272727273;
        heightFactors[3] = 1.1818181818181819;
        heightFactors[4] = 1.3636363636363635;
        heightFactors[5] = 2.727272727272727;
        heightFactors[6] = 5.181818181818182;
    }

    /**
     * Returns four corners: top-left, top-right, bottom-left, bottom-right. The box height is
     * enlarged by 2/7 before constrainDimensions is applied. Example for index 3: width is 8 * 1.2
     * = 9.6, and height is 7 * 1.1818 = 8.27, plus 2/7 of that, giving about 10.64.
     */
    public Point2D[] getCornerPoints(Point2D pointOfOrigin, Point2D point2) {

        Point2D.Double[] result = new Point2D.Double[4];

        double endX = point2.getX();
        double endY = point2.getY();
        int c = getSizeIndex();
        double widthFactor = widthFactors[c];
        double heightFactor = heightFactors[c];

        double width = getWidth();
        double height = getHeight();

        // size of the head
        double[] triangleSize = constrainDimensions(widthFactor * width,
                height * heightFactor + height * heightFactor * 2 / 7);

        // corners of the head's bounding box
        result[0] = new Point2D.Double(endX - triangleSize[0] / 2, endY);
        result[1] = new Point2D.Double(endX + triangleSize[0] / 2, endY);
        result[2] = new Point2D.Double(endX - triangleSize[0] / 2, endY + triangleSize[1]);
        result[3] = new Point2D.Double(endX + triangleSize[0] / 2, endY + triangleSize[1]);
        return result;
    }

    public void drawArrow(Graphics2D g, Point2D start, Point2D point2) {

        int c = getSizeIndex();
        double widthFactor = widthFactors[c];
        double heightFactor = heightFactors[c];

        // The height passed here is heightFactor * height without the extra 2/7 used for the
        // corner points.
        drawer.draw(g, start, point2,
                widthFactor * getWidth(),
                heightFactor * getHeight());

    }
}
