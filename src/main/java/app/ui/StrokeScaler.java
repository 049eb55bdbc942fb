/*
 * Rescales the holder's stroke for a render target and installs it on the target's graphics of the
 * same name. The factor is the mean of offsetY/width and offsetX/height. Line width is multiplied
 * by it, as is every dash length for dashed strokes, while cap, join, miter limit and dash phase
 * are kept.
 */
package app.ui;

import java.awt.BasicStroke;

public class StrokeScaler extends ElementVisitor2 {
    public void visit(RenderTarget rt, ZoomState zs) {
        // The zoom state must be a StrokeHolder, or the cast throws ClassCastException.
        StrokeHolder holder = (StrokeHolder) zs;
        BasicStroke oldStr = holder.getStroke();
        if (oldStr.getDashArray() != null) {
            // For example, offsetY 50 over width 100 and offsetX 100 over height 100 give (0.5 +
            // 1.0) / 2 = 0.75, so width 2 becomes 1.5.
            float newWidth
                    = oldStr.getLineWidth() *
                    (((float) rt.getOffsetY() / rt.getWidth() +
                            (float) rt.getOffsetX() / rt.getHeight()) / 2);
            float[] dashArray = oldStr.getDashArray();
            for (int i = 0; i < dashArray.length; i++) {
                dashArray[i] *= ((float) rt.getOffsetY() / rt.getWidth() +
                        (float) rt.getOffsetX() / rt.getHeight()) / 2;
            }

            BasicStroke newStroke = new BasicStroke(newWidth, oldStr.getEndCap(),
                    oldStr.getLineJoin(),
                    oldStr.getMiterLimit(),
                    dashArray,
                    oldStr.getDashPhase());

            rt.getGraphics(holder.getName()).setStroke(newStroke);
        } else {
            // A solid stroke is rebuilt from the same factor, without a dash array.
            BasicStroke newStroke = new
                    BasicStroke(oldStr.getLineWidth() * ((float) rt.getOffsetY() / rt.getWidth() + (float) rt.getOffsetX() / rt.getHeight()) / 2,
                    oldStr.getEndCap(),
                    oldStr.getLineJoin(), oldStr.getMiterLimit());
            rt.getGraphics(holder.getName()).setStroke(newStroke);
        }
    }

}
