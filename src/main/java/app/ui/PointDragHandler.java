package app.ui;

import java.awt.Point;

public interface PointDragHandler {

   /**
    * Resolves the given point to the most appropriate point given
    * the ending Connector.
    */
   public abstract Point resolvePoint(DiagramShape node, Point newPoint,
									  Connector currEnd, int side, 
									  int pointIndex, boolean xPos);

   public abstract void moveFeedback(Point mouseLocation,
      Point newPoint, int dragIndex,
	  Point origin_point);

   /**
    * Removes the feedback drawn by moveFeedback calls.
    */
   public abstract void clearFeedback();
   
}
