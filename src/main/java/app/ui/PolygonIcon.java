package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

/**
 * An icon shaped like an X.
 */
public class PolygonIcon extends ShapeBase
{
    /**
     * Paints the contents of the icon.
     */
    public void paint(Graphics2D g)
    {
        // Bounds are re-read from the view on every paint, so the X follows resizing. contains()
        // tests the path built by the most recent paint, and before the first paint that path is
        // empty.
        bounds.setBounds(getView().getBounds());
        path.reset();
        // The points are fractions of the width and height, and the -1 keeps the right and bottom
        // edges inside the view. For 50x50 this start point is (0, 9).
        path.moveTo(0, bounds.height / 10.0F * 2.0F - 1);
        // width / 10 is integer division. For width 55 it gives 5*2=10, not 11, so this x is
        // 27.5-10 = 17.5.
        path.lineTo(bounds.width / 2.0F - bounds.width / 10 * 2, bounds.height / 2.0F - 1);
        path.lineTo(0, bounds.height / 10.0F * 8.0F - 1);
        path.lineTo(bounds.width / 10.0F * 2.0F, bounds.height-1);
        path.lineTo(bounds.width / 2.0F, bounds.height / 2.0F + bounds.height / 10 * 2 - 1) ;
        path.lineTo(bounds.width / 10.0F * 8.0F, bounds.height-1);
        path.lineTo(bounds.width, bounds.height / 10.0F * 8.0F - 1);
        path.lineTo(bounds.width / 2.0F + bounds.width / 10 * 2 - 1, bounds.height / 2.0F - 1);
        path.lineTo(bounds.width-1, bounds.height / 10.0F * 2.0F - 1);
        path.lineTo(bounds.width / 10.0F * 8.0F - 1, 0);
        path.lineTo(bounds.width / 2.0F - 1, bounds.height / 2.0F - bounds.height / 10 * 2);
        path.lineTo(bounds.width / 10.0F * 2.0F - 1, 0);
        path.lineTo(0, bounds.height / 10.0F * 2.0F - 1);
        path.closePath();
        g.setColor(getFillColor());
        g.fill(path);
        g.setColor(getLineColor());
        g.draw(path);
    }

    /**
     * Returns whether the icon contains point.
     * @param           x       The horizontal coordinate
     * @param           y       The vertical coordinate
     * @return          true if the icon occupies that point
     */
    public boolean contains(int x, int y)
    {
        // This uses the path from the last paint call, not the current view bounds.
        return path.contains(x, y);
    }
    private Rectangle bounds;
    private GeneralPath path;

    /**
     * PolygonIcon constructor.
     */
    public PolygonIcon()
    {
        bounds = new Rectangle();
        path = new GeneralPath();
    }

    /**
     * Gets the default size of the shape.
     */
    public Dimension getIconSize()
    {
        return new Dimension(50,50);
    }
}
