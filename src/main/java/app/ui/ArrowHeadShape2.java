/*
 * Draws a triangular arrow head sized by a size index. The constructor sets a base width of 7 and
 * height of 6 and fills per-index scale tables. drawArrow scales both by the current index's
 * entries and hands the results to the renderer created in the constructor.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * Implementation of a triangular arrow head.
 */
public class ArrowHeadShape2 extends FillColorOptions {

    private TriangleArrowRenderer renderer;

    /**
     * With size index 0 and the base 7 by 6, the renderer gets width 7 × 2/3 ≈ 4.67 and height 6 ×
     * 2/3 = 4.
     */
    public void drawArrow(Graphics2D g, Point2D pos, Point2D mid) {
        int sizeOffset = getSizeIndex();
        double wFactor = widthFactors[sizeOffset];
        double hFactor = heightFactors[sizeOffset] * getHeight();
        double wEffective = wFactor * getWidth();
        renderer.draw(g, pos, mid, wEffective, hFactor);
    }

    /**
     * Sets the default size and the scale factors per size index.
     */
    public ArrowHeadShape2() {
        super();
        setHeight(6);
        setWidth(7);
        renderer = new TriangleArrowRenderer(this);
        widthFactors[0] = 2D / 3;
        widthFactors[1] = 7D / 9;
        widthFactors[3] = 11D / 9;
        widthFactors[4] = 13D / 9;
        widthFactors[5] = 26D / 9;
        widthFactors[6] = 50D / 9;
        heightFactors[0] = 2D / 3;
        heightFactors[1] = 7D / 9;
        heightFactors[3] = 11D / 9;
        heightFactors[4] = 13D / 9;
        heightFactors[5] = 26D / 9;
        heightFactors[6] = 50D / 9;
    }
}
