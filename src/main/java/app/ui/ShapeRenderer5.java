/*
 * Rebuilds a stored path segment by segment into a new GeneralPath with separate x and y scale
 * factors. It then outlines or fills the result using the graphics the target returns for the
 * path's name.
 */
package app.ui;

import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

public class ShapeRenderer5 extends ElementVisitor2
{
    @Override
    public void visit(RenderTarget config, ZoomState state)
    {
        PathHolder2 p = (PathHolder2) state;
        PathIterator ite = p.getPath().getPathIterator(null);
        GeneralPath gp = new GeneralPath();
        float[] coords = new float[6];
        // x is scaled by offsetY over width and y by offsetX over height; for example, offsetY 200
        // and width 100 doubles every x.
        float sx = config.getOffsetY() / config.getWidth();
        float sy = config.getOffsetX() / config.getHeight();

        // Every control point is scaled on its own axis, so curves keep their shape under the
        // stretch.
        while (!ite.isDone())
        {
            switch (ite.currentSegment(coords))
            {
                case PathIterator.SEG_MOVETO:
                    gp.moveTo(coords[0] * sx, coords[1] * sy);

                    break;
                case PathIterator.SEG_LINETO:
                    gp.lineTo(coords[0] * sx, coords[1] * sy);

                    break;
                case PathIterator.SEG_QUADTO:
                    gp.quadTo(coords[0] * sx, coords[1] * sy, coords[2] * sx, coords[3] * sy);

                    break;
                case PathIterator.SEG_CUBICTO:
                    gp.curveTo(coords[0] * sx, coords[1] * sy, coords[2] * sx, coords[3] * sy, coords[4] * sx, coords[5] * sy);

                    break;
                // Falls through to default, which only breaks.
                case PathIterator.SEG_CLOSE:
                    gp.closePath();

                default:
                    break;
            }

            ite.next();
        }

        // Mode 0 strokes the outline; any other mode fills the path.
        if (p.getMode() == 0)
        {
            config.getGraphics(p.getName()).draw(gp);
        }
        else
        {
            config.getGraphics(p.getName()).fill(gp);
        }
    }
}
