/*
 * Diagram shape named "DynamicPoint" with connection type CONNECTION_POINT_MULTIPLE; a copy is a
 * new instance filled through copyTo.
 */
package app.ui;

/**
 * Diagram view of a dynamic choice point, a point-like pseudo state like DecisionPoint and
 * JunctionPointFigure2.
 */
public class DynamicPointView extends ShapeElement
{
	public DynamicPointView()
	{
		super("DynamicPoint");
		setConnectionType(CONNECTION_POINT_MULTIPLE);
	}

	public DiagramElement5 copyElement()
	{
		// A fresh instance first, then copyTo moves this one's state into it.
		DynamicPointView copy = new DynamicPointView();
		copyTo(copy);
		return copy;
	}
}
