/*
 * Draws an arrow as a line body plus a head, both scaled by a size level. getSizeIndex picks a
 * width factor and a height factor, which multiply the shape's width and height. The body runs
 * from the start to a point realHeight below the end. The head is drawn at the end with six ninths
 * of that height.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class DiagramShapeRenderer extends LineShape2 {

    private DecisionShape headRenderer;
    private SimpleLinePainter bodyRenderer = new SimpleLinePainter(this);


    public void drawArrow(Graphics2D graphics, Point2D start, Point2D end) {

        int sizeId = getSizeIndex();
        double widthRatio = widthFactors[sizeId];
        double heightRatio = heightFactors[sizeId];
        // With the defaults 6 and 9 at size index 0, realWidth is 0.75 * 6 = 4.5 and realHeight is
        // 8/11 * 9 ≈ 6.55. The head is then about 4.36 high.
        double realWidth = widthRatio * getWidth();
        double realHeight = getHeight() * heightRatio;
        Point2D.Double lineEnd = new Point2D.Double(end.getX(), end.getY() + realHeight);

        bodyRenderer.draw(graphics, start, lineEnd, realWidth, realHeight);
        headRenderer.draw(graphics, start, end, realWidth, realHeight * 6.0d / 9.0d);
    }


    public DiagramShapeRenderer() {
        headRenderer = new DecisionShape(this);
        setWidth(6);                  //  default width
        setHeight(9);                 //  default height

        //  Factors to multiply by width and height when drawing
        widthFactors[0] = 3.0d / 4.0d;
        widthFactors[1] = 3.5d / 4.0d;
        widthFactors[3] = 4.5d / 4.0d;
        widthFactors[4] = 5.5d / 4.0d;
        widthFactors[5] = 10.5d / 4.0d;
        widthFactors[6] = 19.5d / 4.0d;
        heightFactors[0] = 8.0d / 11.0d;
        heightFactors[1] = 9.0d / 11.0d;
        heightFactors[3] = 13.0d / 11.0d;
        heightFactors[4] = 16.0d / 11.0d;
        heightFactors[5] = 31.0d / 11.0d;
        heightFactors[6] = 58.0d / 11.0d;
    }
}
