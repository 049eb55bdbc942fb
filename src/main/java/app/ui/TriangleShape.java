/*
 * Draws a filled, outlined triangle that points right and fills its figure's bounds, and tests
 * points against the path of the last drawing.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

public class TriangleShape extends ShapeBase
{
    private Rectangle bounds;
    /**
     * Reused on every paint; containsPoint sees the path of the most recent drawTriangle, which is
     * empty before the first call.
     */
    private GeneralPath path = new GeneralPath();

    public void drawTriangle(Graphics2D g2)
    {
        // Only width and height are used; the path starts at 0, 0 and ignores the figure's
        // position.
        bounds.setBounds(getFigure().getBounds());
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(0, bounds.height - 1);
        // The apex sits mid-right; for a 50 by 50 figure the corners are 0,0 then 0,49 then 49,24.
        path.lineTo(bounds.width - 1, bounds.height / 2.0F - 1);
        path.lineTo(0, 0);

        g2.setColor(getFillColor());
        g2.fill(path);

        // The outline is drawn after the fill so it stays visible on top.
        g2.setColor(getLineColor());
        g2.draw(path);
    }

    public boolean containsPoint(int x, int y)
    {
        return path.contains(x, y);
    }

    public TriangleShape()
    {
        super();
        bounds = new Rectangle();
        String[] cmds =
            { "Background", "Foreground" };
        setCommands(cmds);

    }

    /**
     * Returns the default size of the shape component.
     * @return Dimension comprising of width and height of the shape
     */

    public Dimension getShapeSize()
    {
        return new Dimension(50, 50);
    }

}
