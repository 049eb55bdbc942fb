/*
 * Arrow options with a default size of 6 wide by 12 high. Per-size-index tables scale the width
 * and height, and drawArrow paints an ellipse head at the arrow end plus two tail strokes below
 * it. Both sub-renderers are built with this object, so they draw using its settings.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class MultiArrowRenderer extends FillColorOptions {
    private EllipseFigure headRenderer;
    private SimpleLinePainter tailRenderer;


    public MultiArrowRenderer() {
        this.setHeight(12);
        this.setWidth(6);
        // The 0.0D terms force double division: 6 / 12 gives 0.5 rather than integer 0.
        scale = (0.0D + getWidth()) / (0.0D + getHeight());
        this.setUseFillColor(false);
        headRenderer = new EllipseFigure(this);
        tailRenderer = new SimpleLinePainter(this);
        // Width factors are in eighths, e.g. 0.875 = 7/8 and 4.875 = 39/8.
        widthFactors[0] = 0.75D;
        widthFactors[1] = 0.875D;
        widthFactors[3] = 1.125D;
        widthFactors[4] = 1.375D;
        widthFactors[5] = 2.625D;
        widthFactors[6] = 4.875D;

        // Height factors are in fourteenths, e.g. 10/14 is about 0.714 and 76/14 is about 5.43.
        heightFactors[0] = (10) / 14.0;
        heightFactors[1] = 12 / 14.0;
        heightFactors[3] = 17 / 14.0;
        heightFactors[4] = 20 / 14.0;
        heightFactors[5] = 40 / 14.0;
        heightFactors[6] = 76 / 14.0;

        this.setUseFillColor(true);
    }

    public void drawArrow(Graphics2D g2d, Point2D orig, Point2D dest) {
        int sizeIndex = getSizeIndex();
        double widthFactor = widthFactors[sizeIndex];
        double heightFactor = heightFactors[sizeIndex];
        double w = widthFactor * getWidth();
        double h = heightFactor * getHeight();
        double dimensions[] = getDimensions();
        // The head is a square of side dimensions[0] at dest. The tail is drawn twice, at 35/50 of
        // the height and at the full height below dest; with a height of 12 those offsets are 8.4
        // and 12.
        headRenderer.draw(g2d, orig, dest, dimensions[0], dimensions[0]);
        Point2D middleLower = new Point2D.Double(dest.getX(), dest.getY() + dimensions[1] * 35 / 50.0);
        tailRenderer.draw(g2d, orig, middleLower, dimensions[0], dimensions[1]);
        middleLower.setLocation(dest.getX(), dest.getY() + dimensions[1]);
        tailRenderer.draw(g2d, orig, middleLower, dimensions[0], dimensions[1]);
    }
}
