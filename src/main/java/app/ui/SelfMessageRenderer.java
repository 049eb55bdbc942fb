/*
 * Draws a self-message as two cubic curves that meet at the focus point, with the shape's line
 * weight and color; origin is not used.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class SelfMessageRenderer extends ShapeDrawer {
	/**
	 * Draws the self-message curve with the shape's line weight and color.
	 */
	public void draw(Graphics2D g, Point2D origin, Point2D focus, 
					 double width, double height) {
		float startX = (float) focus.getX();
		float startY = (float) focus.getY();
		
		// Example: focus (100, 50), width 48, height 60 gives ends (76, 110) and (124, 110), and
		// x1Eq 1, y1Eq 40 give controls (99, 102) and (101, 102) just beside the focus.
		float endX = startX - (float) (width/2);
		float endY = (float)(startY + height);
		
		float xEq = startX + (float) (width/2);
		float yEq = (float)(startY + height);
		
		float x1Eq = (float) (width/48);
        float y1Eq = (float) (4*height/6);
		
		float x2Eq = startX - x1Eq;
		float y2Eq = (float)(startY + height/5 + y1Eq);
		
		float x3Eq = startX + x1Eq;
		float y3Eq = (float)(startY + height/5 + y1Eq);
		
		GeneralPath gp = new GeneralPath();
                        gp.moveTo(endX,endY);
                        gp.curveTo(endX,endY,x2Eq,y2Eq,startX,startY); 
                        gp.curveTo(startX,startY,x3Eq,y3Eq,xEq,yEq);
		Stroke stroke = new BasicStroke(shape.getLineWeight());
		g.setStroke(stroke);
		g.setColor(shape.getLineColor());
		// An exception while drawing is discarded, so it never reaches the caller.
		try {
		  g.draw(gp);
		} catch (Exception ex) {
			
		}
	}

    //
    // Construction
    //
    public SelfMessageRenderer(LineShape2 shape) {
    	super(shape);
    }
    
    public Point getAnchor() {
    	return null;
    }
}
