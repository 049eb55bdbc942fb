/*
 * Draws an ellipse whose top edge is centred horizontally on the end point. The outline uses the
 * shape's line colour and weight, and the ellipse is filled first when the shape offers a fill
 * colour and enables it.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

/**
 * Constructs an ellipse shape.
 * 
 * @see ShapeDrawer
 */
public class EllipseFigure extends ShapeDrawer {

	public EllipseFigure(LineShape2 shape ) {
		super( shape );
	}
	
	/**
	 * 
	 * Draws an ellipse.
	 */
	public void draw( Graphics2D g, Point2D sp, Point2D ep, double width, double height ) {
		Color fillColor = null;
		boolean isFill = false;
		Color outlineColor = shape.getLineColor();
		int penSize = shape.getLineWeight();
		g.setStroke( new BasicStroke( penSize ));
		if ( shape instanceof FillColorOptions ) {
			FillColorOptions fillShape = (FillColorOptions) shape;
			isFill = fillShape.isUseFillColor();
			fillColor = fillShape.getFillColor();
		}
		
		// Example: end point (100, 50) with width 40 gives a box from x 80 to 120, with its top at
		// y 50.
		double dx =  ep.getX() - ( width / 2 );
		double dy =  ep.getY();
		
		Ellipse2D.Double ellipse = new Ellipse2D.Double( dx, dy, width, height );
		
		if ( isFill ) {
			g.setPaint( fillColor );
			g.fill( ellipse );
		}
		g.setPaint( outlineColor );
		try{
			g.draw( ellipse );
		}catch ( Exception exp ) {}
	}
	
	
}
