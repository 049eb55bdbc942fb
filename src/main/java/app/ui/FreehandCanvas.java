/*
 * Records a freehand stroke as a GeneralPath and paints it. startStroke resets the path with a
 * moveTo at the press point, extendStroke appends line segments and repaints, and endStroke thins
 * the path and repaints. The path and last point are state shared across these calls. startStroke
 * must come first, because calling lineTo on the empty path from the constructor throws
 * IllegalPathStateException. Painting fills the whole component white, then draws the path in
 * green.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

import javax.swing.JComponent;

/**
 * Canvas for drawing free hand figure for a shape.
 */
class FreehandCanvas extends JComponent {
	private GeneralPath strokePath;
	private final int penWidth = 1;
	private final Point lastPoint = new Point();
	private int pointCount = 0;

	final void startStroke(MouseEvent e) {
		strokePath.reset();
		strokePath.moveTo(e.getX(), e.getY());
		lastPoint.x = e.getX();
		lastPoint.y = e.getY();
		pointCount = 0;
	}

	final void handleClick(MouseEvent e) {
	}

	/**
	 * Paint the stroke path.
	 * @param g Graphics
	 */
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);

		Graphics2D g2 = (Graphics2D) g;

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
			RenderingHints.VALUE_ANTIALIAS_ON);

		g2.setColor(Color.WHITE);

		g2.fillRect(0, 0, getWidth(), getHeight());

		g2.setColor(Color.GREEN);
		g2.draw(strokePath);

		g2.setColor(Color.RED);
	}

	final void handleEnter(MouseEvent e) {
	}

	final void handleExit(MouseEvent e) {
	}

	/**
	 * Constructs out free-hand view for drawing a path.
	 * So the mouse listeners are EditorMouseListener and
	 * DiagramMouseMotionListener
	 */
	public FreehandCanvas() {
		addMouseListener(new EditorMouseListener(this));
		addMouseMotionListener(new DiagramMouseMotionListener(this));
		strokePath = new GeneralPath();
	}

	/**
	 * Replace the stroke path by one that keeps only points more than
	 * 10 pixels apart.
	 */
	private void simplifyPath() {
		float x1, y1;
		GeneralPath simpleShape = new GeneralPath();
		AffineTransform iden = new AffineTransform();
		PathIterator i = strokePath.getPathIterator(iden);
		// The path holds only moveTo and lineTo segments, so two floats are enough for each
		// segment's coordinates.
		float[] coords1 = new float[2];
		float[] coords2 = new float[2];

		i.currentSegment(coords1);

		x1 = coords1[0];
		y1 = coords1[1];
		coords2[0] = x1;
		coords2[1] = y1;
		i.next();
		simpleShape.moveTo(x1, y1);

		while (!i.isDone()) {
			i.currentSegment(coords2);

			// A point is kept only if it is more than 10 units from the last kept point and
			// differs from it in both x and y. From (0,0), the point (15,0) is dropped because y
			// is unchanged, while (8,8) is dropped because its distance is about 11.3 but...
			// rather (12,9) is kept.
			if ((GeometryUtil.floatDistance(coords1, coords2) > 10)) {
				if ((coords1[0] != coords2[0]) && (coords1[1] != coords2[1])) {
					simpleShape.lineTo(coords2[0], coords2[1]);
					coords1[0] = coords2[0];
					coords1[1] = coords2[1];
				}
			}

			i.next();
		}

		// The last point read is always appended, so the end of the stroke survives thinning. If
		// the path had only its first point, that point is drawn again.
		simpleShape.lineTo(coords2[0], coords2[1]);
		strokePath = simpleShape;
	}

	final void handleMove(MouseEvent e) {
	}

	final void endStroke(MouseEvent e) {
		simplifyPath();
		repaint();
	}

	final void extendStroke(MouseEvent e) {
		strokePath.lineTo(e.getX(), e.getY());
		lastPoint.x = e.getX();
		lastPoint.y = e.getY();
		repaint();
	}
}
