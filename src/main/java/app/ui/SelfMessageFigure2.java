/*
 * Draws a self-message arrow on a base size of 6 by 6, scaled by per-size factor tables that the
 * constructor fills.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class SelfMessageFigure2 extends LineShape2{
	
	private SimpleLinePainter renderer;

	public void drawArrow(Graphics2D g,
			Point2D startPoint, Point2D endPoint) {
		double toX = endPoint.getX();
		double toY = endPoint.getY();

		
		// The size index picks a width and a height factor; for example, index 0 on the 6 by 6
		// base gives an arrow 4.5 high and 4.5 wide.
		int wihAndHeIndex = this.getSizeIndex();
		double widthFactor = widthFactors[wihAndHeIndex];
		double heightFactor = heightFactors[wihAndHeIndex];
		double arrawHeight = this.getHeight()*heightFactor;
		// The control point sits arrawHeight below the end point, and the painter draws from the
		// start point to it.
		Point2D controlPoint = new Point2D.Double(toX, toY+arrawHeight);
		double arrawWith = this.getWidth()*widthFactor;
		renderer.draw(g,startPoint, controlPoint, arrawWith , arrawHeight);
		
	}
	  
	public SelfMessageFigure2() {
		super();

		this.setHeight(6);
		this.setWidth(6);
		renderer = new SimpleLinePainter(this);
		widthFactors[0] = 0.75d;
		widthFactors[1] = 0.875d;
		widthFactors[3] = 1.125d;
		widthFactors[4] = 1.375d;
		widthFactors[5] = 2.625d;
		widthFactors[6] = 4.875d;
		 
		heightFactors[0] = 0.75d;
		heightFactors[1] = 0.875d;
		heightFactors[3] = 1.125d;
		heightFactors[4] = 1.375d;
		heightFactors[5] = 2.625d;
		heightFactors[6] = 4.875d;
	}

}
