/*
 * Draws a square end marker in the shape's line colour and weight. The square is filled first when
 * the shape offers a fill colour and has it enabled.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class SquareStrokeRenderer extends ShapeDrawer {

	public SquareStrokeRenderer(LineShape2 shape2) {
		super(shape2);
	}

	@Override
    public void draw(Graphics2D g,Point2D start,Point2D end,double arrowWidth,double arrowHeight) {
    	Color c = shape.getLineColor();
    	int lineWeight = shape.getLineWeight();
        g.setStroke(new BasicStroke(lineWeight));
    	boolean temp = false;
    	Color fillColor = null;
    	if (shape instanceof FillColorOptions) {
    		FillColorOptions fillOpt = (FillColorOptions)shape;
    		temp = fillOpt.isUseFillColor();
    		fillColor = fillOpt.getFillColor();
    	}
        // The square has side arrowWidth, is centred horizontally on end and hangs below it: end
        // (100, 50) with width 10 spans x 95 to 105 and y 50 to 60.
        double x = end.getX() - arrowWidth / 2;
        Rectangle2D.Double shape = new Rectangle2D.Double(x,end.getY(),arrowWidth,arrowWidth);
        if (temp) {
        	g.setPaint(fillColor);
        	g.fill(shape);
        }
        g.setPaint(c);
        try {
        	g.draw(shape);
        } catch (Exception e) {
        	//ignore
        }
    }
	
}
