/*
 * Applies the holder's transform to the named graphics, keeping scale and shear. Translate x is
 * scaled by offsetY over width, and translate y by offsetX over height.
 */
package app.ui;

import java.awt.geom.AffineTransform;

public class TransformHandler2 extends ElementVisitor2
{
  public void visit(RenderTarget context, ZoomState holder)
  {
    TransformHolder2 h = (TransformHolder2)holder;
    AffineTransform t = h.getTransform();

    context.getGraphics(h.getName()).transform(new AffineTransform(t.getScaleX(), t.getShearY(), t.getShearX(), t.getScaleY(), t.getTranslateX() * context.getOffsetY() / context.getWidth(), t.getTranslateY() * context.getOffsetX() / context.getHeight()));
  }
}
