/*
 * Arrow end drawn as three strokes, each scaled by the factors for the current size index. The
 * strokes sit half, three quarters and the full scaled height below the end point.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * Arrow end drawn as three stacked strokes.
 */
public class StripedBarFig extends LineShape2 {
    private SimpleLinePainter drawer;

    public void drawArrow(Graphics2D g, Point2D start, Point2D end) {
        int c = getSizeIndex();
        double w = widthFactors[c];
        double h = heightFactors[c];
        double baseWidth = w * getWidth();
        double baseHeight = h * getHeight();
        // Example at index 0: width is 6 * .75 = 4.5 and height is 13 * .75 = 9.75, so the strokes
        // sit 4.875, 7.3125 and 9.75 below the end; the one point object is moved and reused
        // between the draws.
        Point2D work2 = new Point2D.Double(end.getX(), end.getY() + 2 * baseHeight / 4);
        drawer.draw(g, null, work2, baseWidth, baseHeight);
        work2.setLocation(end.getX(), end.getY() + 3 * baseHeight / 4);
        drawer.draw(g, null, work2, baseWidth, baseHeight);
        work2.setLocation(end.getX(), end.getY() + baseHeight);
        drawer.draw(g, null, work2, baseWidth, baseHeight);
    }

    public StripedBarFig() {
        setHeight(13);
        setWidth(6);
        // The painter is created after the base width and height are set.
        drawer = new SimpleLinePainter(this);
        widthFactors[0] = .75;
        widthFactors[1] = .875;
        widthFactors[3] = 1.125;
        widthFactors[4] = 1.375;
        widthFactors[5] = 2.625;
        widthFactors[6] = 4.875;
        heightFactors[0] = .75;
        heightFactors[1] = .75;
        heightFactors[3] = 1.125;
        heightFactors[4] = 1.375;
        heightFactors[5] = 2.625;
        heightFactors[6] = 4.875;
    }
}
