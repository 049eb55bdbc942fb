/*
 * Activation bar whose path holds four points; points 1 and 2 are the start and end handles. Their
 * y values track startY and endY relative to getY. Clicks, moves and drags keep the end below the
 * start and enforce a minimum height of 20. They also attach the bar to child nodes of a
 * StepContainer source and make a SequenceDiagramPane canvas relayout.
 */
package app.ui;

import java.awt.Point;

/**
 * 可調整起訖高度的活化條圖別
 */
public class ResizableNode extends ActivationBar
{
	/**
	 * -1 means no handle, 1 the start handle and 2 the end handle. Set by handleClick and read by
	 * handleDragTo.
	 */
	private int selectedHandle = -1;
	/**
	 * Absolute y of the last body drag position, used to move the whole bar by deltas.
	 */
	private int dragAnchor = -1;

	private static final int HANDLE_RADIUS = 5;

	@Override
	public void notifyClick(int x, int y)
	{
		// A click at or above the start is moved one unit below it. For example, with getY 100 and
		// start 150, a click at y 30 becomes 51.
		if (y + getY() <= getStartY())
		{
			y = getStartY() - getY() + 1;
		}
		Point pt = getPath().getPoint(2);
		pt.y = y;
		setEndY(y);
		setEndX(getStartX());
		eventDispatcher.fireMoved(new DiagramEvent(this, x, y, null));
	}

	/**
	 * Notify selection
	 */
	protected void onPressAt(int x, int y, Point anchor)
	{
		// The minimum size is enforced before the bar is linked to activations, so the child
		// lookups use the final coordinates.
		eventDispatcher.fireUpdated(new DiagramEvent(this, anchorPoint, x - getX(), y - getY()));
		enforceMinimumSize();

		if (getOutActivation() != null)
		{
			getOutActivation().setTop(getEndY() - getSourceShape().getY());
		}
		if (getSourceShape() instanceof StepContainer)
		{
			StepContainer operation = (StepContainer)getSourceShape();
			// Looks up the child of the operation at the start offset. If there is none, it
			// creates one, then adds the out activation to it.
			DiagramNode3 inner = operation.findChildAt(getStartY() - operation.getParentOffset());
			getInActivation();
			if (inner != null)
			{
				inner.addChild(getOutActivation());
				setInActivation(inner);
			}
			else
			{
				inner = operation.createChild(getStartY() - operation.getParentOffset());
				inner.addChild(getOutActivation());
				setInActivation(inner);
			}
		}
		// Fit container nodes to their contents
		if (getInActivation() != null)
		{
			getInActivation().fitToContent();
		}
		if (getOutActivation() != null)
		{
			getOutActivation().fitToContent();
		}
		if (getCanvas() instanceof SequenceDiagramPane)
		{
			updateLinks();
			SequenceDiagramPane seq = (SequenceDiagramPane)getCanvas();
			seq.initExtra();
			seq.relayout();
		}
	}

	public ResizableNode(DiagramCanvas owner, RecursiveMessageTool support)
	{
		super(owner, support);
	}

	public void setVerticalPos(int ypos)
	{
		// Keeps the height and puts the end at ypos. For example, start 100 and end 140 with ypos
		// 200 give start 160 and end 200.
		setStartY(ypos - (getEndY() - getStartY()));
		setEndY(ypos);
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	protected void handleClick(int x, int y, Point point, boolean magnet)
	{
		selectedHandle = -1;
		// Identity comparison, so only the exact Point objects returned by hitTest select a
		// handle.
		if (point == getPath().getPoint(1))
		{
			selectedHandle = 1;
		}
		else if (point == getPath().getPoint(2))
		{
			selectedHandle = 2;
		}
		else
		{
			selectedHandle = -1;
			dragAnchor = y + getY();
		}
	}

	protected void ensureLoopPoints()
	{
	}

	public void setStartY(int value)
	{
		super.setStartY(value);
		// Only four-point paths are synced, keeping the start handle at the start relative to
		// getY.
		if (getPath().getPointCount() == 4)
		{
			getPath().getPoint(1).y = getStartY() - getY();
		}
	}

	public void notifyMoved(int x, int y)
	{
		int start = getStartY();
		// Any end closer than 20 below the start is pushed to start + 20. For example, with start
		// 100, both y 90 and y 110 give 120.
		if (y <= start)
		{
			y = start + 1;
		}
		if (y < start)
		{
			if (start - y < 20)
			{
				y = start - 20;
			}
		}
		else if (y - start < 20)
		{
			y = start + 20;
		}

		Point pt = getPath().getPoint(2);
		pt.y = y;
		setEndY(y);

		eventDispatcher.fireMoved(new DiagramEvent(this, x, y, null));
		// For a self-message, the in activation is the child at the start offset, created if
		// missing, and the out activation is a new child of it at the end.
		if (getSourceShape() == getTargetShape())
		{
			if (getSourceShape() instanceof StepContainer)
			{
				StepContainer operation = (StepContainer)getTargetShape();
				DiagramNode3 inner = operation.findChildAt(getStartY() - operation.getParentOffset());
				if (inner == null)
				{
					inner = operation.createChild(getStartY() - operation.getParentOffset());
				}
				setInActivation(inner);
				setOutActivation(inner.createChild(getEndY() - operation.getParentOffset()));
			}
		}
		if (getDiagram() instanceof SequenceDiagramPane)
		{
			SequenceDiagramPane seq = (SequenceDiagramPane)getDiagram();
			seq.initExtra();
			seq.relayout();
		}
	}

	private boolean isNearHandle(int x, int y, Point p, boolean magnet)
	{
		// Inclusive square around p; with radius 5 it spans 11 by 11 points.
		return x >= p.x - HANDLE_RADIUS && x <= p.x + HANDLE_RADIUS && y >= p.y - HANDLE_RADIUS && y <= p.y + HANDLE_RADIUS;
	}

	public void setEndY(int value)
	{
		super.setEndY(value);
		if (getPath().getPointCount() == 4)
		{
			getPath().getPoint(2).y = getEndY() - getY();
		}
	}

	protected void handleDragTo(int x, int y, Point point, boolean magnet)
	{
		if (getSourceShape() instanceof StepContainer)
		{
			y = ((StepContainer)getSourceShape()).clampY(y);
		}
		if (point != null)
		{
			if (selectedHandle == 1)
			{
				Point end = getPath().getPoint(2);
				// The start handle stays at least one unit above the end handle.
				if (y >= end.y + getY())
				{
					y = end.y + getY() - 1;
				}
				point.x = x - getX();
				point.y = y - getY();
				setStartY(y);
				// 水平移動
				end.x = point.x;
			}
			else if (selectedHandle == 2)
			{
				Point start = getPath().getPoint(1);
				// The end handle stays at least one unit below the start handle.
				if (y <= start.y + getY())
				{
					y = start.y + getY() + 1;
				}
				point.x = x - getX();
				point.y = y - getY();
				setEndY(y);
				// 水平移動
				getPath().getPoint(1).x = point.x;
			}
		}
		else
		{
			// Body drag: moves the start by the y delta and keeps the height. For example, start
			// 100, anchor 300 and y 310 give start 110.
			setVerticalCenter(getStartY() + (y - dragAnchor));
			dragAnchor = y;
		}
		recalculatePath();
		getDiagram().repaint(getDiagram().getVisibleRect());
		if (getDiagram() instanceof SequenceDiagramPane)
		{
			SequenceDiagramPane seq = (SequenceDiagramPane)getDiagram();
			seq.initExtra();
			seq.relayout();
		}
	}

	public void setVerticalCenter(int value)
	{
		int height = getEndY() - getStartY();
		setStartY(value);
		setEndY(value + height);
	}

	@Override
	public void notifyRelease(int x, int y)
	{
		setStartX(x);
		setEndX(x);
		setStartY(y);
		setEndY(y);

		// Both handles sit 40 to the right of the release point, in coordinates local to the bar.
		Point start = new Point(getStartX() + 40 - getX(), getStartY() - getY());
		Point end = new Point(getEndX() + 40 - getX(), getEndY() - getY());
		getPath().setPoint(1, start);
		getPath().setPoint(2, end);

		eventDispatcher.fireAdded(new DiagramEvent(this, x, y, null));
	}

	public void refreshOut()
	{
		super.refreshOut();
	}

	protected void enforceMinimumSize()
	{
		int top = getStartY();
		int bottom = getEndY();
		// Keeps the height at least 20 in either direction. For example, start 100 with end 110
		// becomes end 120, and start 100 with end 90 becomes end 80.
		if (top > bottom)
		{
			if (top - bottom < 20)
			{
				bottom = top - 20;
			}
		}
		else if (bottom - top < 20)
		{
			bottom = top + 20;
		}
		setEndY(bottom);

		Point root = getPath().getPoint(0);
		Point start = getPath().getPoint(1);
		Point end = getPath().getPoint(2);
		getPath().getPoint(3);

		// Keeps the handles at least 40 horizontally from point 0 on their current side. For
		// example, root.x 10 and start.x 30 give 50, and the end follows.
		if (start.x > root.x)
		{
			if (start.x - root.x < 40)
			{
				start.x = root.x + 40;
				end.x = start.x;
			}
		}
		else
		{
			if (root.x - start.x < 40)
			{
				start.x = root.x - 40;
				end.x = start.x;
			}
		}
	}

	protected Point hitTest(int x, int y)
	{
		// The start handle is tested first, so it wins when both handles overlap.
		Point selectedHandle = getPath().getPoint(1);
		Point point = getPath().getPoint(2);
		if (isNearHandle(x, y, selectedHandle, true))
		{
			return selectedHandle;
		}
		if (isNearHandle(x, y, point, true))
		{
			return point;
		}
		return null;
	}
}
