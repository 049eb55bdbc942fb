/*
 * Applies a zoom transform to one named graphics context of a render target.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public class AffineTransformRenderer extends ElementVisitor2 {

    public void visit(final RenderTarget v, final ZoomState param) {
        final TransformHolder holder = (TransformHolder) param;

        final AffineTransform refT = holder.getTransform();

        // Scale and shear are copied unchanged, while translate x becomes x*offsetY/width and y
        // becomes y*offsetX/height; for example x=100, offsetY=50 and width=200 give 25.
        final AffineTransform scaleTransform = new AffineTransform(refT.getScaleX(), refT.getShearY(), refT.getShearX(), refT.getScaleY(), (refT.getTranslateX() * v.getOffsetY() / v.getWidth()), (refT.getTranslateY() * v.getOffsetX() / v.getHeight()));

        final Graphics2D g = v.getGraphics(holder.getName());
        g.setTransform(scaleTransform);
    }

}
