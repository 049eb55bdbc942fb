/*
 * Visitor that builds a Batik radial gradient from a ColorStyle and sets it as the paint on a
 * graphics context taken from the render target. The state argument must be a ColorStyle, or the
 * cast fails.
 */
package app.ui;

import java.awt.Graphics2D;

import org.apache.batik.ext.awt.RadialGradientPaint;

public class RadialGradientPainter extends ElementVisitor2 {

    public RadialGradientPainter() {
    }

    public void visit(RenderTarget target , ZoomState state) {
        ColorStyle radialGradientProvider = (ColorStyle) state;

        // Each coordinate is a style value scaled by an offset-to-size ratio: the x values use
        // getOffsetY over getWidth, and the y values use getOffsetX over getHeight.
        float cx1 = (float) (radialGradientProvider.getSpacing() *
                            target.getOffsetY() /
                            target.getWidth());
        float cy1 = (float) (radialGradientProvider.getOffsetX() *
                            target.getOffsetX() /
                            target.getHeight());
        float cx2 = (float) (radialGradientProvider.getScale() *
                            target.getOffsetY() /
                            target.getWidth());
        float cy2 = (float) (radialGradientProvider.getMaximum() *
                            target.getOffsetX() /
                            target.getHeight());
        // The radius scales thickness by the mean of the two ratios; e.g. ratios 0.5 and 1.5
        // average to 1, leaving the thickness unchanged.
        float r = radialGradientProvider.getThickness() *
                                (target.getOffsetY() /
                                target.getWidth() +
                                target.getOffsetX() /
                                target.getHeight()) /
                                2;
        RadialGradientPaint gradientPaint = new
                                       RadialGradientPaint(cx1, cy1, r, cx2, cy2,
                                           radialGradientProvider.getValues(),
                                           radialGradientProvider.getPalette());

        Graphics2D g = target.getGraphics(radialGradientProvider.getName());
        g.setPaint(gradientPaint);
    }
}
