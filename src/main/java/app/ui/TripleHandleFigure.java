package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;

/**
 * Figure made of a body rectangle, a small upper rectangle and two
 * ellipses on its left side.
 */
public class TripleHandleFigure extends ShapeBase {
    private Rectangle upperRect = new Rectangle();
    private Rectangle bounds;
    private Ellipse2D upperEllipse;
    private Ellipse2D lowerEllipse;
    private Rectangle  sideBar = new Rectangle();

    /**
     * The default constructor.
     */
    public TripleHandleFigure() {
        upperEllipse = new Ellipse2D.Double();
        lowerEllipse = new Ellipse2D.Double();
    }

    /**
     * Returns true if the point specified lie within this figure.
     *
     * @param x the x coord.
     * @param y the y coord.
     * @return true if the point specified lie within this figure.
     */
    public boolean containsPoint(int x, int y) {
        // The geometry comes from the last paint. Before the first paint every shape is empty, so
        // no point is inside.
        return upperEllipse.contains(x, y) || lowerEllipse.contains(x, y) ||
        upperRect.contains(x, y) || sideBar.contains(x, y);
    }

    /**
     * Paint this figure to the <code>Graphics2D</code>.
     *
     * @param graphics  the graphic context.
     */
    public void paintHandles(Graphics2D graphics) {
        bounds = this.getShape().getBoundsRect();

        // Integer division truncates. For 50x50: x=4, y=4, width 19, height 9. Below 10 pixels the
        // width becomes -1 and the shape is empty.
        upperRect.setBounds(bounds.width / 10 - 1,
                            bounds.height / 10 - 1,
                            bounds.width / 10 * 4 - 1,
                            bounds.height / 10 * 2 - 1);

        // For 50x50: x=14, width 34, height 49, spanning the full height from the top.
        sideBar.setBounds(bounds.width / 10 * 3 - 1,
                          0, bounds.width / 10 * 7 - 1,
                          bounds.height - 1);

        // Double division avoids truncation. For 50x50: y=19, width 29, height 9. The lower
        // ellipse below has y=34.
        upperEllipse.setFrame(0.0, bounds.height / 10.0 * 4 - 1,
                              bounds.width / 10.0 * 6 - 1,
                              bounds.height / 10.0 * 2 - 1);

        lowerEllipse.setFrame(0.0, bounds.height / 10.0 * 7 - 1,
                              bounds.width / 10.0 * 6 - 1,
                              bounds.height / 10.0 * 2 - 1);

        // draw things
        graphics.setColor(this.getFillColor());
        // The side bar is painted first so the ellipses and upper rectangle draw over it.
        graphics.fill(sideBar);
        graphics.setColor(this.getLineColor());
        graphics.draw(sideBar);

        graphics.setColor(this.getFillColor());
        graphics.fill(upperEllipse);
        graphics.fill(lowerEllipse);
        graphics.fill(upperRect);

        graphics.setColor(this.getLineColor());
        graphics.draw(upperRect);
        graphics.draw(upperEllipse);
        graphics.draw(lowerEllipse);
    }

    /**
     * Returns the preferred/default dimensions of this shape.
     *
     * @return dimensions of this shape.
     */
    public Dimension getDefaultSize() {
        // Matches the 50x50 case worked through in paintHandles.
        return new Dimension(50, 50);
    }
}
