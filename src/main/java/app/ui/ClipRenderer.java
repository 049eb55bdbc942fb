/*
 * Clips the graphics named by the shape bounds to those bounds, scaled into target units.
 */
package app.ui;

public class ClipRenderer extends ElementVisitor2 {

	public void visit(RenderTarget target, ZoomState state) {
		ShapeBounds2 sb2 = (ShapeBounds2) state;
		
        // Each value adds 0.5 before truncation, rounding non-negative results to the nearest
        // pixel: y=10, offsetY=200, width=100 gives 20.5, truncated to 20.
        target.getGraphics(sb2.getName()).setClip(	
        		(int)(sb2.getY()*target.getOffsetY()/target.getWidth()+0.5),
        		(int)(sb2.getX()*target.getOffsetX()/target.getHeight()+0.5),
        		(int)(sb2.getWidth()*target.getOffsetY()/target.getWidth()+0.5),
        		(int)(sb2.getHeight()*target.getOffsetX()/target.getHeight()+0.5));
	}

}
