package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Manager of the interaction between the mouse and a diagram.
 */
public interface DiagramInteraction {
	/**
	 * The meaning of a and b is left to each implementation.
	 */
	void startDrag(int a, int b);
	void dragTo(int a, int b, Point p, boolean grid);
	void releaseAt(int a, int b, Point p, boolean grid);
	void moveTo(int a, int b, Point p);
    Point handleAt(int a, int b);

	void pressAt(int a, int b, Point p);

    
	Point snapPoint(int x, int y, boolean gridSnap);
    void reset();
    
    /** Commit the movement. */
    void commit();
    /** Rollback the movement. */
    void cancel();
    void adjustEnds(int dx, int dy, Point a, Point b);

	void selectArea(Rectangle area);    
    void finishDrag();
	void clearSelection();
}
