/*
 * Draws a filled, outlined rounded rectangle the size of its paint style's bounds and answers hit
 * tests with those same bounds.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public class RoundedShape extends ShapeBase {
    private int arcWidth;
    private int arcHeight;
    private Rectangle bounds;
    private DiagramPaintStyle sizer;

    public void paintSettings(Graphics2D graphics2D) {
        int n = this.getStrokeWidth();
        this.getPaintStyle().getBounds(this.bounds);
        // The origin is reset to 0, 0 so drawing happens in the shape's own coordinates. Each arc
        // is a quarter of its side, replacing the constructor's 5: a 100 by 40 shape gives arcs 25
        // and 10.
        this.bounds.x = 0;
        this.bounds.y = 0;
        this.arcWidth = this.bounds.width / 4;
        this.arcHeight = this.bounds.height / 4;
        this.applyFillStyle(graphics2D);
        // Width and height are shortened by the stroke width, so with a 2 pixel stroke a 100 wide
        // shape is filled and outlined 98 wide.
        graphics2D.fillRoundRect(this.bounds.x, this.bounds.y, this.bounds.width - n, this.bounds.height - n, this.arcWidth, this.arcHeight);
        this.restoreStyle(graphics2D);
        this.applyStrokeStyle(graphics2D);
        graphics2D.drawRoundRect(this.bounds.x, this.bounds.y, this.bounds.width - n, this.bounds.height - n, this.arcWidth, this.arcHeight);
        this.restoreStyle(graphics2D);
    }

    public boolean isCellVisible(int n, int n2) {
        // Uses the bounds from the last paint, so before the first paint the empty rectangle makes
        // every test false.
        return this.bounds.contains(n, n2);
    }

    public RoundedShape() {
        this.arcWidth = 5;
        this.arcHeight = 5;
        this.bounds = new Rectangle();
        this.setPropertyNames(new String[]{"Background", "Foreground"});
    }
}
