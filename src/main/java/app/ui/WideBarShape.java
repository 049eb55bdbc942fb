/*
 * Sizes and draws a triangle arrow head. Both methods look up a width factor and a height factor
 * by the current size index and multiply them into the base size of 7 by 7 set in the constructor.
 * drawArrow passes the scaled sizes to the triangle painter, while getCornerPoints builds a
 * four-corner rectangle around the second point from them.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * Arrow style whose head size is scaled by per-size width and height factors
 */
public class WideBarShape extends FillColorOptions
{
	private TriangleArrowStyle painter = new TriangleArrowStyle(this);
	
	public Point2D [] getCornerPoints(Point2D origin1, Point2D origin2)
	{
		Point2D.Double[] result = new Point2D.Double[4];
		
		double originX = origin2.getX();
		double originY = origin2.getY();

		int sizeIndex = getSizeIndex();
		double computeWidth = widthFactors[sizeIndex];
		double computeHeight = heightFactors[sizeIndex];
		
		double width = (double)getWidth();
		double height = (double)getHeight();

		// The height is enlarged by 2/7 of itself: at size index 0 the width is 7*0.667=4.67 and
		// the height 7*0.7=4.9 plus 1.4, giving 6.3 before constrainDimensions.
		double[] arrowSubScelectFields = 
				constrainDimensions(width*computeWidth, 
						height*computeHeight + height*computeHeight*(double)2/7);
				
		// Corners run top-left, top-right, bottom-left, bottom-right, centred horizontally on
		// origin2 and reaching the constrained height in the positive y direction.
		result[0] = new Point2D.Double(originX - arrowSubScelectFields[0]/2, originY);
		result[1] = new Point2D.Double(originX + arrowSubScelectFields[0]/2, originY);
		result[2] = new Point2D.Double(originX - arrowSubScelectFields[0]/2, 
									   originY + arrowSubScelectFields[1]);
		result[3] = new Point2D.Double(originX + arrowSubScelectFields[0]/2, 
									   originY + arrowSubScelectFields[1]);

		
		return result;
	}
	
	public void drawArrow(Graphics2D g, Point2D anchor1, Point2D anchor2)
	{
		int sizeIndex = getSizeIndex();
		double computeWidth = getWidth()*widthFactors[sizeIndex];
		double computeHeight = getHeight()*heightFactors[sizeIndex];
		painter.draw(g, anchor1, anchor2, computeWidth, computeHeight);
	}	
	
	public WideBarShape() 
	{
		super();

		this.setWidth(7);
		this.setHeight(7);
		
		widthFactors[0] = 0.6666666666666666;
		widthFactors[1] = 0.7777777777777778;
				
		widthFactors[3] = 1.2222222222222223;
		widthFactors[4] = 1.4444444444444444;
		
		widthFactors[5] = 2.888888888888889;
		widthFactors[6] = 5.555555555555555;
		
		heightFactors[0] = 0.7;
		heightFactors[1] = 0.8;
		
		heightFactors[3] = 1.2;
		heightFactors[4] = 1.4;
		
		heightFactors[5] = 2.9;
		heightFactors[6] = 5.6;		
	}
}
