package app.ui;

import java.awt.Point;

/**
 * Contract for a diagram element defined by an ordered list of points, with edit listeners, an
 * outline that may be absent, an anchor and parent/child shape links. getPoint and removeAt take
 * indices into the current point list.
 */
public interface ShapeGeometry extends GridView {

	/**
	 * Add a listener for edits of this element.
	 */
	public void addEditListener(ElementEditListener listener);

	/**
	 * Remove a listener for edits of this element.
	 */
	public void removeEditListener(ElementEditListener listener);

	/**
	 * Set the position of this diagram element to (x,y).
	 */
	public void setPosition(int x, int y);

	/**
	 * Return the number of points.
	 */
	public int getPointCount();

	/** 
	 * Replace all points by the specified list.
	 */
	public void setPoints(Point [] p); 

	/**
	 * Return the point at index i.
	 */
	public Point getPoint(int i);
	
	/**
	 * Return all points.
	 */
	public Point [] getPoints();

	/**
	 * Clear the list of points.
	 */
	public void clearPoints(); 

	/**
	 * Add a new point.
	 */
	public void addPoint(Point p); 

	/** Remove the point at index i. */
	public void removeAt(int i);

	/** Set an outline. */
	public void setOutline(DiagramInputHandler s);

	/** Return an outline, if there is one. */
	public DiagramInputHandler getOutline();

	/**
	 * Get the child shape.
	 */
	public GridView getChildShape();

	/**
	 * Set the child shape.
	 */
	public void setChildShape(GridView d);

	/**
	 * Set the parent shape.
	 */
	public void setParentShape(GridView d);

	/**
	 * Get the parent shape.
	 */
	public GridView getParentShape();

	/**
	 * Set the anchor point.
	 */
	public void setAnchor(Point pt);

}
