/*
 * Draws an arrow whose head size depends on a size index. The constructor sets a base width of 8
 * and height of 12 and fills per-index scale factors. drawArrow multiplies the current width and
 * height by the factors at getSizeIndex() and hands the result to ArrowLineRenderer.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ArrowFigure3 extends LineShape2
{
    public void drawArrow(Graphics2D g, Point2D start, Point2D end)
    {
        int idx = getSizeIndex();
        double x = widthFactors[idx];
        double y = heightFactors[idx];
        // For example, at index 5 with the base size, the renderer gets width 8 × 2.7 = 21.6 and
        // height 12 × 2.7 = 32.4.
        this.renderer.draw(g, start, end, x * getWidth(), y * getHeight());
    }

    private ArrowLineRenderer renderer = new ArrowLineRenderer(this);

    public ArrowFigure3()
    {
        setWidth(8);
        setHeight(12);
        widthFactors[0] = 0.7;
        widthFactors[1] = 0.8;
        widthFactors[3] = 1.2;
        widthFactors[4] = 1.4;
        widthFactors[5] = 2.7;
        widthFactors[6] = 5.1;
        heightFactors[0] = 0.7;
        heightFactors[1] = 0.8;
        heightFactors[3] = 1.2;
        heightFactors[4] = 1.4;
        heightFactors[5] = 2.7;
        heightFactors[6] = 5.1;
    }
}
