/*
 * Draws an arrow head through a TriangleArrowHead built with this renderer, scaling it by the
 * inherited factor tables, which the constructor fills in ninths.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ZoomedArrowRenderer  extends FillColorOptions {
    private TriangleArrowHead painter;


    /**
     * Width is the factor times getWidth(), while height is the factor times getScale() and does
     * not use getHeight(). Example: size index 1 and width 7 give 7/9 × 7 ≈ 5.44.
     */
    public void drawArrow(Graphics2D graphics, Point2D start, Point2D end) {
        int index = getSizeIndex();
        double widthFactor = widthFactors[index];
        double heightFactor = heightFactors[index] * getScale();
        this.painter.draw(graphics, start, end, widthFactor * getWidth(), heightFactor);
    }

    public ZoomedArrowRenderer() {
        setHeight(6);
        setWidth(7);
        this.painter = new TriangleArrowHead(this);
        this.widthFactors[0] = 2.0D / 3.0D;
        this.widthFactors[1] = 7.0D / 9.0D;
        this.widthFactors[3] = 11.0D / 9.0D;
        this.widthFactors[4] = 13.0D / 9.0D;
        this.widthFactors[5] = 26.0D / 9.0D;
        this.widthFactors[6] = 50.0D / 9.0D;
        this.heightFactors[0] = 2.0D / 3.0D;
        this.heightFactors[1] = 7.0D / 9.0D;
        this.heightFactors[3] = 11.0D / 9.0D;
        this.heightFactors[4] = 13.0D / 9.0D;
        this.heightFactors[5] = 26.0D / 9.0D;
        this.heightFactors[6] = 50.0D / 9.0D;
    }
}
