/*
 * Visitor that scales the graphics named by the zoom settings, passing getScale and then getZoom
 * to its scale call. The state argument must be a ZoomSettings, or the cast throws.
 */
package app.ui;

public class ShapeScaleRenderer extends ElementVisitor2 {
   public ShapeScaleRenderer() {
   }

   public void visit(RenderTarget g, ZoomState state) {
      ZoomSettings renderer = (ZoomSettings)state;
      g.getGraphics(renderer.getName()).scale(renderer.getScale(), renderer.getZoom());
   }
}
