/*
 * Draws a note-style shape: a rectangle with its top-right corner cut away and shown as a folded
 * triangle, filled with the background colour and outlined with the foreground colour. paint
 * rebuilds the path from the current bounds on every call, and contains tests points against the
 * path from the last paint.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

public class FoldedCornerShape extends ShapeBase {

    public FoldedCornerShape() {
        outline = new GeneralPath();
        bounds = new Rectangle();
        setPropertyNames(new String[] {
            "Background", "Foreground"
        });
    }

    public void paint(Graphics2D graphics2d) {
        bounds.setBounds(getShape().getBoundsRect());
        outline.reset();
        // The fold runs from 80% of the width to the right edge and down 15% of the height, in the
        // shape's own coordinates from 0,0. For a 100 by 40 shape the fold corner is at x 79, y 5,
        // and the minus one keeps strokes inside the bounds.
        outline.moveTo((float)bounds.width / 10F * 8F - 1.0F, 0.0F);
        outline.lineTo((float)bounds.width / 10F * 8F - 1.0F, (float)bounds.height / 10F * 1.5F - 1.0F);
        outline.lineTo((float)bounds.width - 1.0F, (float)bounds.height / 10F * 1.5F - 1.0F);
        outline.lineTo((float)bounds.width / 10F * 8F - 1.0F, 0.0F);
        outline.lineTo(0.0F, 0.0F);
        outline.lineTo(0.0F, (float)bounds.height - 1.0F);
        outline.lineTo((float)bounds.width - 1.0F, (float)bounds.height - 1.0F);
        outline.lineTo((float)bounds.width - 1.0F, (float)bounds.height / 10F * 1.5F - 1.0F);
        outline.closePath();
        graphics2d.setColor(getBackgroundColor());
        graphics2d.fill(outline);
        graphics2d.setColor(getForegroundColor());
        graphics2d.draw(outline);
    }

    /**
     * Before the first paint the path is empty, so no point is contained.
     */
    public boolean contains(int i, int j) {
        return outline.contains(i, j);
    }

    private GeneralPath outline;
    private Rectangle bounds;
}
