/*
 * Draws a page-shaped icon with a folded top-right corner, filled and outlined in the figure's
 * colours and ruled with horizontal lines. The outline path is rebuilt on each paint from the
 * figure's current bounds, and containsPoint reuses it. Hit tests therefore match the last painted
 * size, and before the first paint the path is empty and contains no point.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

public class PageIconFigure extends ShapeBase {
    public void paintOutline(Graphics2D g) {
        bounds.setBounds(getFigure().getBounds());
        outline.reset();

        // Draw the top right corner of the shape.
        //
        outline.moveTo(bounds.width / 10.0f * 8 - 1, 0);
        // The fold sits at 80% of the width and 15% of the height. For 100 by 100 bounds, the
        // corner triangle runs from (79,0) to (79,14) to (99,14) and back to (79,0).
        outline.lineTo(bounds.width / 10.0f * 8 - 1,
                       bounds.height / 10.0f * 1.5f - 1);
        outline.lineTo(bounds.width - 1,
                       bounds.height / 10.0f * 1.5f - 1);
        outline.lineTo(bounds.width / 10.0f * 8 - 1, 0);

        // Draw the rest of the outline.
        //
        outline.lineTo(0, 0);
        // Coordinates start at the shape's own origin, and 1 is subtracted so that the far edges
        // fall inside the bounds; closePath returns to (79,0) in the example.
        outline.lineTo(0, bounds.height - 1);
        outline.lineTo(bounds.width - 1, bounds.height - 1);
        outline.lineTo(bounds.width - 1, bounds.height / 10.0f * 1.5f - 1);
        outline.closePath();

        // Fill the shape.
        //
        g.setColor(getFillColor());
        g.fill(outline);

        // Draw the outline of the shape.
        //
        g.setColor(getLineColor());
        g.draw(outline);
        
        // Integer division places eight rules from 20% to 90% of the height, each spanning 20% to
        // 80% of the width. For 100 by 100 that is x 20 to 80 at y 20, 30 and so on up to 90.
        // Below 10 pixels of width, both ends fall at x 0.
        for (int i = 2; i <= 9; i++) {
            g.drawLine(
                bounds.width / 10 * 2, bounds.height / 10 * i,
                bounds.width / 10 * 8, bounds.height / 10 * i);
        }
    }

    public boolean containsPoint(int x, int y) {
        return outline.contains(x, y);
    }

    public PageIconFigure() {
        bounds = new Rectangle();
        setColorNames(new String[] {"Background", "Foreground"}); //$NON-NLS-1$ //$NON-NLS-2$
    }

    private GeneralPath outline = new GeneralPath();
    private Rectangle bounds;
}
