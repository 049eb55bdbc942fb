/*
 * Paints a house outline, a triangular roof over a narrower body, sized to the shape's current
 * geometry bounds, filling it and then stroking it. The bounds rectangle and the path are
 * allocated once and rebuilt on every paint. Hit testing reads that same path, so it always
 * matches the size of the last paint.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

public class HouseShape extends ShapeBase
{

    private Rectangle bounds;
    private GeneralPath outline;

    public void paintSettings(Graphics2D g)
    {
        getGeometry().getBounds(bounds);
        outline.reset();
        // The eave line sits at 30% of the height and the body spans 30% to 70% of the width. For
        // a 50x50 box the eaves are at y=14, the body runs from x=14 to x=34 down to y=49, and the
        // apex is at (24,0). Subtracting 1 keeps the right and bottom edges inside the box.
        outline.moveTo(0.0F, (float)bounds.height / 10F * 3F - 1.0F);
        outline.lineTo((float)bounds.width / 10F * 3F - 1.0F, (float)bounds.height / 10F * 3F - 1.0F);
        outline.lineTo((float)bounds.width / 10F * 3F - 1.0F, (float)bounds.height - 1.0F);
        outline.lineTo((float)bounds.width / 10F * 7F - 1.0F, (float)bounds.height - 1.0F);
        outline.lineTo((float)bounds.width / 10F * 7F - 1.0F, (float)bounds.height / 10F * 3F - 1.0F);
        outline.lineTo((float)bounds.width - 1.0F, (float)bounds.height / 10F * 3F - 1.0F);
        outline.lineTo((float)bounds.width / 2.0F - 1.0F, 0.0F);
        outline.lineTo(0.0F, (float)bounds.height / 10F * 3F - 1.0F);
        outline.closePath();
        // The fill is drawn before the stroke, so the outline is painted over the filled interior.
        setupFill(g);
        g.fill(outline);
        finishFill(g);
        setupStroke(g);
        g.draw(outline);
        finishStroke(g);
    }

    public boolean isCellVisible(int x, int y)
    {
        // Before the first paint the path has no segments, so no point is inside it.
        return outline.contains(x, y);
    }

    public HouseShape()
    {
        bounds = new Rectangle();
        outline = new GeneralPath();
        setPropertyNames(new String[] {
                "Background", "Foreground"
            });
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(50, 50);
    }
}
