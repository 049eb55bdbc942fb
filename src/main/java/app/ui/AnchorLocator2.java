/*
 * Returns an anchor point 4 pixels to one side of the shape's horizontal center, at the y of the
 * chosen link end. The link must be a MarkerDragTool, or the cast throws.
 */
package app.ui;

import java.awt.Point;

public class AnchorLocator2 extends PointRouter
{
	public  Point resolvePoint(DiagramShape presentable, Point originalPoint, Connector link,
		int handlex, int handley, boolean isEnd)
	{
		MarkerDragTool connector = (MarkerDragTool) link;
		int tab = 4;
		int shiftRight = tab;
		// The offset points toward the endpoint. With center x 100 and endX 80, the shift becomes
		// -4, giving (96, endY). An equal x keeps +4.
		if ((isEnd) && (presentable.getCenterX() > link.getEndX()))
		{
			shiftRight = -shiftRight;
		}
		else if ((!isEnd) && (presentable.getCenterX() > link.getStartX()))
		{
			shiftRight = -shiftRight;
		}
		if (isEnd)
		{
			return new Point(presentable.getCenterX() + shiftRight, link.getEndY());
		}
		else
		{
			return new Point(presentable.getCenterX() + shiftRight, link.getStartY());
		}
	}
}
