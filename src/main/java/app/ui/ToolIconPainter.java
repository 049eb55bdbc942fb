/*
 * Paints a shape as a filled, outlined body with a small tab near its top right and lines along
 * the top and right edges. Hit tests use the body as it was at the last paint.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public class ToolIconPainter extends ShapeBase {
    private Rectangle outerBounds;
    private Rectangle tabBounds;
    private Rectangle innerBounds = new Rectangle();

    public ToolIconPainter() {
        outerBounds = new Rectangle();
        tabBounds = new Rectangle();
    }

    public void paintSettings(Graphics2D g) {
        outerBounds = getShape().getBoundsRect();

        innerBounds.setBounds(
            0, 3,
            outerBounds.width - 3, outerBounds.height - 4
        );

        // With integer division, a 100 by 40 shape gives a body of (0,3,97,36) and a tab of
        // (69,1,19,3).
        tabBounds.setBounds(outerBounds.width / 10 * 7 - 1,
                            outerBounds.height / 20 - 1,
                            outerBounds.width / 10 * 2 - 1,
                            outerBounds.height /10  - 1);

        g.setColor(getBackgroundColor());
        g.fill(innerBounds);
        g.fill(tabBounds);

        g.setColor(getForegroundColor());
        g.draw(innerBounds);
        g.draw(tabBounds);

        // This is zero for widths under 100, so the top line then starts at -1.
        int left = outerBounds.width / 100 * 1;

        g.drawLine(left - 1, 0,
                   outerBounds.width - 1, 0);

        g.drawLine(outerBounds.width - 1, 0,
                   outerBounds.width - 1, outerBounds.height - 1);
    }

    /**
     * Uses the body bounds from the most recent paint. Before any paint the rectangle is empty, so
     * no point is inside.
     */
    public boolean isCellVisible(int x, int y) {
        return innerBounds.contains(x, y);
    }
}
