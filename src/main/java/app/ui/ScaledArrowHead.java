/*
 * Arrow head that draws a triangle through a renderer. Its size is the base width and height
 * multiplied by factors chosen by the current size index. It defaults to size index 7 out of 8
 * sizes, with no fill color.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ScaledArrowHead extends FillColorOptions {
    private TriangleArrowRenderer renderer;

    public void drawArrow(Graphics2D graphics2D, Point2D start, Point2D end) {
        int sizeIndex = getSizeIndex();
        // For example, size index 4 with width 10 and height 6 passes 14.0 and 8.4 to the
        // renderer.
        this.renderer.draw(graphics2D, start, end, this.widthFactors[sizeIndex] * getWidth(), this.heightFactors[sizeIndex] * getHeight());
    }

    public ScaledArrowHead() {
        setSizeIndex(7);
        setSizeCount(8);
        setUseFillColor(false);
        // The renderer is given this object, and it is built after the size and fill settings are
        // in place.
        this.renderer = new TriangleArrowRenderer(this);
        // Indexes 2 and 7 are not set here and keep whatever values the base arrays hold.
        this.widthFactors[0] = 0.7d;
        this.widthFactors[1] = 0.8d;
        this.widthFactors[3] = 1.2d;
        this.widthFactors[4] = 1.4d;
        this.widthFactors[5] = 2.7d;
        this.widthFactors[6] = 5.1d;
        this.heightFactors[0] = 0.7d;
        this.heightFactors[1] = 0.8d;
        this.heightFactors[3] = 1.2d;
        this.heightFactors[4] = 1.4d;
        this.heightFactors[5] = 2.7d;
        this.heightFactors[6] = 5.1d;
    }
}
