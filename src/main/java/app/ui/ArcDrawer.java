/*
 * Draws an arc on the graphics context named by the geometry, outlined or filled depending on the
 * geometry's mode. Each of the four bounds is a geometry value scaled by a ratio of the render
 * target's offsets to its width or height, and two further geometry values are passed unscaled as
 * the last two arguments.
 */
package app.ui;

public class ArcDrawer extends ElementVisitor2 {
    public void visit(RenderTarget graphic, ZoomState state) {
        DiagramGeometry clip = (DiagramGeometry) state;

        // Mode 0 outlines and any other value fills. Each product is taken before the division, so
        // with cell width 100, offset Y 50 and width 200 the first bound is 100 * 50 / 200 = 25.
        if (clip.getMode() == 0) {
            graphic.getGraphics(clip.getName()).drawArc((int) (clip.getCellWidth() *
                    graphic.getOffsetY() / graphic.getWidth()),
                (int) (clip.getOffsetY() * graphic.getOffsetX() / graphic.getHeight()),
                (int) (clip.getOffsetX() * graphic.getOffsetY() / graphic.getWidth()),
                (int) (clip.getCellHeight() * graphic.getOffsetX() / graphic.getHeight()),
                clip.getGridColumns(), clip.getGridRows());
        } else {
            graphic.getGraphics(clip.getName()).fillArc((int) (clip.getCellWidth() *
                    graphic.getOffsetY() / graphic.getWidth()),
                (int) (clip.getOffsetY() * graphic.getOffsetX() / graphic.getHeight()),
                (int) (clip.getOffsetX() * graphic.getOffsetY() / graphic.getWidth()),
                (int) (clip.getCellHeight() * graphic.getOffsetX() / graphic.getHeight()),
                clip.getGridColumns(), clip.getGridRows());
        }
    }
}
