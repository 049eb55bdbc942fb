/*
 * Draws an arrow end as two open arrow heads stacked vertically with a line below them, all scaled
 * by the shape's size and the factors for its current size index.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ShapeRenderer3 extends LineShape2 
{	
    private OpenArrowHead leftRenderer;
    private SimpleLinePainter rightRenderer;
    
	public void drawArrow(Graphics2D graphics, Point2D before, Point2D arrowPoint)
	{
		int index = getSizeIndex();
		// Example for index 0: width 8 × 0.7 = 5.6, height 15 × 16/23 ≈ 10.43 and offset 2/5 of
		// that ≈ 4.17.
		double widthFactor = widthFactors[index];
		double lineWidth = heightFactors[index];
		double widthran = getWidth() * widthFactor;
		double ranges = getHeight() * lineWidth;
		double xValue = arrowPoint.getX();
		double yValue = arrowPoint.getY();
		double horizontalPos = 2 * ranges / 5;
		leftRenderer.draw(graphics, before, arrowPoint, widthran, horizontalPos);
		Point2D.Double bottomPoint = new Point2D.Double(xValue, yValue + horizontalPos);
		// The second head is the first one shifted down by two fifths of the scaled height.
		leftRenderer.draw(graphics, before, bottomPoint, widthran, horizontalPos);
		double depth = 2;
		Point2D.Double arrowBottom = new Point2D.Double(xValue, yValue + ranges);
		// The line starts a full scaled height below the tip and is 2 narrower than the heads.
		rightRenderer.draw(graphics, before, arrowBottom, widthran - depth, ranges);
	}
	
	public ShapeRenderer3()
	{
		setWidth(8);
		setHeight(15);
		leftRenderer = new OpenArrowHead(this);
		rightRenderer = new SimpleLinePainter(this);
		// Index 2 is not set here and keeps the factor inherited from LineShape2.
		widthFactors[0] = 0.7d;
		widthFactors[1] = 0.8d;
		widthFactors[3] = 1.2d;
		widthFactors[4] = 1.4d;
		widthFactors[5] = 2.7d;
		widthFactors[6] = 5.1d;
		heightFactors[0] = 16 / 23.0d;
		heightFactors[1] = 18 / 23.0d;
		heightFactors[3] = 1.2173913043478262d;
		heightFactors[4] = 1.434782608695652d;
		heightFactors[5] = 2.869565217391304d;
		heightFactors[6] = 5.478260869565218d;
	}
}
