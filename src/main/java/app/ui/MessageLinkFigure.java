/*
 * Draws a collaboration message as a line with an arrowhead inside its shape, and hit-tests that
 * line. Both paintLayers and hitTest first call updateEndpoints, which recomputes the shared
 * startPoint and endPoint in shape coordinates inset by MARGIN. paintLayers then translates by
 * MARGIN so the points land in place. Without a container link the line is horizontal; with one,
 * it follows the slope of the link segment next to the shape.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Figure drawn by Message Link.
 */
public class MessageLinkFigure extends DiagramOverlayRenderer implements Renderable {

	private Rectangle bounds;

	private Point startPoint = new Point();

	/**
	 * Twice MARGIN; it is taken off the shape's width and height, one MARGIN for each side.
	 */
	private final static int MARGIN_DOUBLE = 40;

	private final static int MARGIN = 20;

	private Point endPoint = new Point();

	private ArrowHead startArrow;
	private ArrowHead endArrow;
	private ArrowHead activeArrow;

	public MessageLinkFigure() {
		bounds = new Rectangle();
		startArrow = new ArrowHead(2);
		activeArrow = new ArrowHead(4);
		endArrow = new ArrowHead(2);
	}

	public void paintLayers(Graphics2D g, DiagramShape context) {
		updateEndpoints(context);
		CollaborationMessageFigure figure = (CollaborationMessageFigure) context;
		// This translate is undone after the try, so a logged exception still leaves the
		// Graphics2D offset as it was.
		g.translate(MARGIN, MARGIN);

		try {
			g.setColor(context.getForeground());
			g.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y);
			if (context.isSelected() && context.getGridSize() != 1) {
				// Handles are 7-pixel squares centred on each endpoint: w2 is 3, so a handle spans
				// x - 3 to x + 3.
				int width = 7, w2 = width / 2;
				g.fillRect(startPoint.x - w2, startPoint.y - w2, width, width);
				g.fillRect(endPoint.x - w2, endPoint.y - w2, width, width);
			}

			// For a "From" message, the swap below leaves startPoint as the end nearer the link's
			// source centre; child is that centre relative to the shape.
			if (context.getShapeName().equals("CollaborationMessageFrom")) {
				if (context.getContainerLink() != null) {
					Point child = new Point(context.getContainerLink().getSourceShape()
							.getCenterX()
							- context.getX(), context.getContainerLink().getSourceShape()
							.getCenterY()
							- context.getY());
					if (GeometryUtil.pointDistance(child, startPoint) > GeometryUtil.pointDistance(child,
							endPoint)) {
						Point tmp = startPoint;
						startPoint = endPoint;
						endPoint = tmp;
					}
				}
				// Kind 3 paints with activeArrow, built with 4; every other kind paints with
				// endArrow.
				if (figure.getKind() == 3) {
					activeArrow.paint(g, startPoint, endPoint, context.getBackground(),
							context.getForeground(), context.getDiagram().getZoom());
				} else {
					endArrow.paint(g, startPoint, endPoint, context.getBackground(), context
							.getForeground(), context.getDiagram().getZoom());
				}
			} else {
				if (context.getContainerLink() != null) {
					Point child = new Point(context.getContainerLink().getTargetShape()
							.getCenterX()
							- context.getX(), context.getContainerLink().getTargetShape()
							.getCenterY()
							- context.getY());
					// Swaps only when endPoint is strictly nearer the target centre, so afterwards
					// startPoint is the nearer end. On a tie, nothing is swapped.
					if (GeometryUtil.pointDistance(child, endPoint) < GeometryUtil.pointDistance(child,
							startPoint)) {
						Point tmp = startPoint;
						startPoint = endPoint;
						endPoint = tmp;
					}
				}
				// Fill is set only on this branch, so a "From" message paints with whatever fill
				// was set last.
				if (figure.isSelected2()) {
					activeArrow.setFilled(true);
					endArrow.setFilled(true);
				} else {
					activeArrow.setFilled(false);
					endArrow.setFilled(false);
				}
				if (figure.getKind() == 3) {
					activeArrow.paint(g, startPoint, endPoint, context.getBackground(),
							context.getForeground(), context.getDiagram().getZoom());
				} else {
					endArrow.paint(g, startPoint, endPoint, context.getBackground(), context
							.getForeground(), context.getDiagram().getZoom());
				}
			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		g.translate(-MARGIN, -MARGIN);
	}

	/**
	 * x and y are in shape coordinates; subtracting MARGIN moves them into endpoint space, and the
	 * line counts as hit within a tolerance of 8.
	 */
	public boolean hitTest(int x, int y, DiagramShape context, boolean strictHitTest) {
		updateEndpoints(context);
		return GeometryUtil.intersectsLineWithTolerance(this.startPoint.x, this.startPoint.y,
				endPoint.x, endPoint.y, x - MARGIN, y - MARGIN, 8);
	}

	/**
	 * Recomputes startPoint and endPoint in place; paintLayers may have swapped the two objects
	 * before, and only their coordinates are reset here.
	 */
	private void updateEndpoints(DiagramShape context) {
		int offset_x = context.getX() + MARGIN;
		int offset_y = context.getY() + MARGIN;
		int width = context.getWidth() - MARGIN_DOUBLE;
		int height = context.getHeight() - MARGIN_DOUBLE;
		String name = context.getShapeName();

		// With no link, the line runs along the horizontal midline. For a 140x60 shape, width is
		// 100 and height 20; a "From" message goes from (0,10) to (100,10), any other from
		// (100,10) to (0,10).
		if (context.getContainerLink() == null) {
			if ("CollaborationMessageFrom".equals(name)) {
				startPoint.setLocation(0, height / 2);
				endPoint.setLocation(width, height / 2);
			} else {
				endPoint.setLocation(0, height / 2);
				startPoint.setLocation(width, height / 2);
			}
		} else {
			Connector link = context.getContainerLink();
			double x1, y1, x2, y2;
			// A "To" message takes the link's last path segment (last point and the one before
			// it); any other takes the first. Path points are relative to the link, so the link's
			// x and y are added to make them absolute.
			if ("CollaborationMessageTo".equals(name)) {
				Point temp = link.getPath().getLast();
				Point p1 = link.getPath().pointAt(link.getPath().getPointCount() - 2);
				x1 = temp.x + link.getX();
				y1 = temp.y + link.getY();
				x2 = p1.x + link.getX();
				y2 = p1.y + link.getY();
			} else {
				Point temp = link.getPath().getFirst();
				Point p1 = link.getPath().pointAt(1);
				x1 = temp.x + link.getX();
				y1 = temp.y + link.getY();
				x2 = p1.x + link.getX();
				y2 = p1.y + link.getY();
			}

			double cx = context.getCenterX();
			double cy = context.getCenterY();
			double w = width;
			double h = height;
			// A vertical segment gives an infinite slope, so lefty and righty fall outside the box
			// and the top/bottom branch is used with x equal to cx.
			double slope = (y2 - y1) / (x2 - x1);
			double leftx = cx - w / 2.0;
			double lefty = cy - slope * w / 2.0;
			double rightx = cx + w / 2.0;
			double righty = cy + slope * w / 2.0;
			double topx = cx - h / (2.0 * slope);
			double topy = cy - h / 2.0;
			double bottomx = cx + h / (2.0 * slope);
			double bottomy = cy + h / 2.0;

			// Uses the line's crossing with the left edge when it falls within the box height,
			// otherwise the top edge. Example: cx=100, cy=50, w=100, h=20, slope 0.5 gives
			// lefty=25, outside [40,60], so start is the top crossing (80,40) and end is the
			// bottom crossing (120,60).
			if (cy - h / 2.0 <= lefty && lefty <= cy + h / 2.0) {
				startPoint.x = (int) leftx;
				startPoint.y = (int) lefty;
			} else {
				startPoint.x = (int) topx;
				startPoint.y = (int) topy;
			}
			if (cy - h / 2.0 <= righty && righty <= cy + h / 2.0) {
				endPoint.x = (int) rightx;
				endPoint.y = (int) righty;
			} else {
				endPoint.x = (int) bottomx;
				endPoint.y = (int) bottomy;
			}

			// Since leftx = cx - w/2 and rightx = cx + w/2, this swap happens only when cx is
			// negative (for w > 0).
			if (Math.abs(leftx) > Math.abs(rightx)) {
				int temp_x = this.startPoint.x;
				int temp_y = this.startPoint.y;
				this.startPoint.x = endPoint.x;
				this.startPoint.y = endPoint.y;
				endPoint.x = temp_x;
				endPoint.y = temp_y;
			}

			// Moves the absolute points into inset shape coordinates by subtracting the shape
			// origin plus MARGIN.
			this.startPoint.x -= offset_x;
			this.startPoint.y -= offset_y;
			endPoint.x -= offset_x;
			endPoint.y -= offset_y;

		}
	}
}
