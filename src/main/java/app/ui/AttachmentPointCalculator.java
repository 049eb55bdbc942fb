package app.ui;

import java.awt.Point;

public class AttachmentPointCalculator extends PointRouter {		
	
	public Point resolvePoint(DiagramShape s, Point p, Connector c, int portIndex, int kind, boolean src) {
		// The source end uses a fixed 4 px offset. The target end uses half the shape width, e.g.
		// 30 for width 60.
		int offset = src ? 4 : s.getWidth()/2;
		
		// Determine if an offset is necessary.
		if (src && s.getCenterX() > c.getEndX())
			offset *= -1;
		else if (!src && s.getCenterX() > c.getStartX())
			offset *= -1;
		
		// return a point based on the center of an associated shape +- offset.
		if (src)
			return new Point(s.getCenterX()+offset, c.getStartY());
		else
			return new Point(s.getCenterX()+offset, c.getEndY());
	}
	
}
