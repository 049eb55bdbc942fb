/*
 * Draws an arrowhead as two stacked open heads, each half the full height. Sizes come from a base
 * width of 8 and a base height of 13, scaled by factors chosen by the size index.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class DecoratedLine extends LineShape2 {
    private OpenArrowHead headRenderer;
    private SimpleLinePainter tailRenderer;

    public void drawArrow(Graphics2D g, Point2D from, Point2D to) {
        // Example at index 0: the width is 0.7 * 8 = 5.6 and the height is about 0.684 * 13 ≈ 8.9,
        // so each head is about 4.45 high and the second tip sits 4.45 below the first.
        int index = getSizeIndex();
        double iArrowW = widthFactors[index];
        double iArrowH = heightFactors[index];
        double arrowW = iArrowW * getWidth();
        double arrowH = iArrowH * getHeight();

        double x1 = to.getX();
        double y1 = to.getY();

        // Two half-height heads, the second shifted down by half the arrow height.
        headRenderer.draw(g, from, to, arrowW, arrowH / 2.0);
        Point2D secondTip = new Point2D.Double(x1, y1 + arrowH / 2.0);
        headRenderer.draw(g, from, secondTip, arrowW, arrowH / 2.0);
    }

    public DecoratedLine() {
        setWidth(8);
        setHeight(13);
        headRenderer = new OpenArrowHead(this);
        tailRenderer = new SimpleLinePainter(this);
        // Only indices 0, 1 and 3 to 6 are set here, so index 2 keeps whatever the inherited
        // arrays already hold.
        widthFactors[0] = 0.7;
        widthFactors[1] = 0.8;
        widthFactors[3] = 1.2;
        widthFactors[4] = 1.4;
        widthFactors[5] = 2.7;
        widthFactors[6] = 5.1;
        heightFactors[0] = 0.6842105263157895;
        heightFactors[1] = 0.7894736842105263;
        heightFactors[3] = 1.2105263157894737;
        heightFactors[4] = 1.368421052631579;
        heightFactors[5] = 2.789473684210526;
        heightFactors[6] = 5.315789473684211;
    }
}
