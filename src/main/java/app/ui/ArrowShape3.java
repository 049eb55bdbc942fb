/*
 * Draws an arrow as an ellipse head plus a line tail, using two renderers that the constructor
 * builds around this shape's options. The constructor fixes a 14 by 6 base size and fills the
 * per-size width and height factor tables, which drawArrow reads through getSizeIndex.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ArrowShape3 extends FillColorOptions {

    private EllipseFigure  headRenderer;
    private SimpleLinePainter tailRenderer;

    /**
     * The head spans source to destination, with lineDimensions[0] passed as both size arguments.
     * The tail is then drawn three times, toward points shifted below the destination.
     */
    public void drawArrow( Graphics2D g2d, Point2D arrowSource, Point2D arrowDestination ) {

        int index = getSizeIndex();
        double sw = super.widthFactors[index];
        double sh = super.heightFactors[index];
        double w = ((double) getWidth()) * sw;
        double h = ((double) getHeight()) * sh;

        double[] lineDimensions = getDimensions();
        headRenderer.draw(g2d, arrowSource, arrowDestination, lineDimensions[0],
                          lineDimensions[0]);

        // The offset is 35/50 of lineDimensions[1]: with a value of 10, the first tail point sits
        // 7 below the destination and the next two sit 10 below.
        Point2D p2 = new Point2D.Double(arrowDestination.getX(),
                                        arrowDestination.getY() + lineDimensions[1] * 35 / 50);
        tailRenderer.draw(g2d, arrowSource, p2, lineDimensions[0],
                          lineDimensions[1]);

        p2.setLocation(arrowDestination.getX(),
                       arrowDestination.getY() + lineDimensions[1]);
        tailRenderer.draw(g2d, arrowSource, p2, lineDimensions[0],
                          lineDimensions[1]);

        p2.setLocation(arrowDestination.getX(),
                       arrowDestination.getY() + lineDimensions[1]);
        tailRenderer.draw(g2d, arrowSource, p2, lineDimensions[0],
                          lineDimensions[1]);
    }

    public ArrowShape3() {
        setWidth( 14 );
        setHeight( 6 );
        super.scale = (double) super.getWidth() / (double) super.getHeight();
        // Fill color is off while the head renderer is built and on for the tail renderer, and it
        // stays on afterwards.
        setUseFillColor(false);
        headRenderer = new EllipseFigure( this );
        setUseFillColor( true );
        tailRenderer = new SimpleLinePainter( this );

        super.widthFactors[0] = 0.75;
        super.widthFactors[1] = 0.875;
        super.widthFactors[3] = 1.125;
        super.widthFactors[4] = 1.375;
        super.widthFactors[5] = 2.625;
        super.widthFactors[6] = 4.875;
        super.heightFactors[0] = 0.6666666666666666;
        super.heightFactors[1] = 0.7777777777777778;
        super.heightFactors[3] = 1.1666666666666667;
        super.heightFactors[4] = 1.3888888888888888;
        super.heightFactors[5] = 2.7777777777777777;
        super.heightFactors[6] = 5.277777777777778;
    }
}
