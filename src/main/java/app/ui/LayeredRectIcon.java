/*
 * Shape that paints three equally sized rectangles stepped diagonally by 10 pixels, each filled
 * and then stroked, and hit-tests against them.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public class LayeredRectIcon extends ShapeBase {

    public LayeredRectIcon() {
        size = new Rectangle();
        outerBounds = new Rectangle();
        middleBounds = new Rectangle();
        innerBounds = new Rectangle();
        String strs[] = {"Background", "Foreground"};
        setPaintTypes(strs);
    }

    public void paintLayers(Graphics2D g2) {
        // paint icon layers
        getFigure().getBounds(size);
        outerBounds.setBounds(0, 0, size.width - 21, size.height - 21);
        middleBounds.setBounds(10, 10, size.width - 21, size.height - 21);
        innerBounds.setBounds(20, 20, size.width - 21, size.height - 21);
        // Drawn back to front, each fill then stroke, so later rectangles cover the earlier ones
        // where they overlap.
        beginFill(g2);
        g2.fill(outerBounds);
        endFill(g2);
        beginStroke(g2);
        g2.draw(outerBounds);
        endStroke(g2);
        beginFill(g2);
        g2.fill(middleBounds);
        endFill(g2);
        beginStroke(g2);
        g2.draw(middleBounds);
        endStroke(g2);
        beginFill(g2);
        g2.fill(innerBounds);
        endFill(g2);
        beginStroke(g2);
        g2.draw(innerBounds);
        endStroke(g2);
    }

    /**
     * Uses the bounds from the most recent paint; before any paint all three are empty and this
     * returns false.
     */
    public boolean containsPoint(int x, int y) {
        return outerBounds.contains(x, y) || middleBounds.contains(x, y) || innerBounds.contains(x, y);
    }

    private Rectangle outerBounds;

    private Rectangle middleBounds;

    private Rectangle size;

    private Rectangle innerBounds;
}
