package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ScaledArrowHead extends FillColorOptions {
    private TriangleArrowRenderer renderer;

    public void drawArrow(Graphics2D graphics2D, Point2D start, Point2D end) {
        int sizeIndex = getSizeIndex();
        // Size is the table factor times the scale. Slot 5 with a width scale of 2 gives 5.4.
        this.renderer.draw(graphics2D, start, end, this.widths[sizeIndex] * getWidthScale(), this.heights[sizeIndex] * getHeightScale());
    }

    /**
     * Seven size slots with eight factors. Slot 2 is not assigned here. Fill colour is off.
     */
    public ScaledArrowHead() {
        setSizeCount(7);
        setFactorCount(8);
        setUseFillColor(false);
        this.renderer = new TriangleArrowRenderer(this);
        this.widths[0] = 0.7d;
        this.widths[1] = 0.8d;
        this.widths[3] = 1.2d;
        this.widths[4] = 1.4d;
        this.widths[5] = 2.7d;
        this.widths[6] = 5.1d;
        this.heights[0] = 0.7d;
        this.heights[1] = 0.8d;
        this.heights[3] = 1.2d;
        this.heights[4] = 1.4d;
        this.heights[5] = 2.7d;
        this.heights[6] = 5.1d;
    }
}
