/*
 * Edge painter that casts each Connector to ActivationBar and chooses the end arrow and the stroke
 * from the bar's level and its config title. updateHandles sets endHandle before delegating to
 * EdgePainter. drawSelectedPath draws a straight line for the "SequenceMessage" and
 * "SequenceDurationMessage" titles and hands other titles to EdgePainter, using a dashed stroke at
 * level 4.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;

/*
 * Renders the lines of sequence diagram message connectors.
 */
public class SequenceMessageRenderer2 extends EdgePainter implements Renderable {

	/**
	 * With a single entry, BasicStroke alternates 5 units drawn and 5 units skipped.
	 */
	private static final float[] dashPattern = { 5 };

	private static final float lineWidth = 1;

	private static final BasicStroke thickStroke = new BasicStroke(2.5f);
	private static final BasicStroke dashedStroke = new BasicStroke(lineWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, dashPattern, 0);

	/**
	 * Overwritten on each drawSelectedPath call: endPoint takes the path's first point and
	 * startPoint takes its last.
	 */
	private Point startPoint;
	private Point endPoint;

	private ArrowHead lifelineStyle;
	private ArrowHead plainStyle;

	public SequenceMessageRenderer2() {
		super();
		endPoint = new Point();
		startPoint = new Point();
		lifelineStyle = new ArrowHead(4);
		plainStyle = new ArrowHead(2);
	}

	public SequenceMessageRenderer2(ArrowHead startHandle, ArrowHead endHandle) {
		super(startHandle, endHandle);
		endPoint = new Point();
		startPoint = new Point();
		lifelineStyle = new ArrowHead(4);
		plainStyle = new ArrowHead(2);		
	}
	
	/**
	 * 
	 * Updates the <code>ArrowHead</code> described by
	 * <code>endHandle</code>.
	 * 
	 * @param connector
	 *            the <code>Connector</code> being rendered through this
	 *            renderer.
	 */
	public void updateHandles(Connector connector) {

		// A connector that is not an ActivationBar causes a ClassCastException here.
		ActivationBar bar = (ActivationBar) connector;

		// Level 3 bars and LinkEditTool bars get the size-4 arrow head and all others the size-2
		// one; the field is replaced before the superclass call runs.
		if (bar.getLevel() == 3 || (bar instanceof LinkEditTool)) {
			this.endHandle = lifelineStyle;
		} else {
			this.endHandle = plainStyle;
		}
		super.updateHandles(connector);
	}
	
	/**
	 * Renders the line of a connector; level 4 connectors are dashed.
	 * 
	 * @param g
	 *            the <code>Graphics2D</code> to render through.
	 * @param edge
	 *            the <code>Connector</code> being rendered through this
	 *            renderer.
	 */
	public void drawSelectedPath(final Graphics2D g, final Connector edge) {

		ActivationBar bar = (ActivationBar) edge;
		g.setColor(bar.getForeground());

		PointSequence path = bar.getPath();
		Point s = path.getFirst();
		Point t = path.getLast();
		endPoint.setLocation(s.x, s.y);
		startPoint.setLocation(t.x, t.y);

		if (bar.getSourceShape() != null) {
			if (bar.getTargetShape() != null) {
				if (bar.getConfig().getTitle().equals("SequenceMessage")) {
					// When both shapes are attached, a "SequenceMessage" line is drawn
					// horizontally at the first point's height, so a path from (10, 40) to (200,
					// 55) is drawn from (10, 40) to (200, 40). Duration messages keep their slope.
					startPoint.y = endPoint.y;					
				}
				
			}
		}

		if (bar.getLevel() == 4) {
			// The original stroke is saved and restored afterwards, so later drawing on g is not
			// dashed.
			Stroke origStroke = g.getStroke();
			g.setStroke(dashedStroke);

                        if (bar.getConfig().getTitle().equals("SequenceMessage") || bar.getConfig().getTitle().equals("SequenceDurationMessage")) {
				g.drawLine(endPoint.x, endPoint.y, startPoint.x, startPoint.y);
			} else {
				super.drawSelectedPath(g, bar);
			}

			g.setStroke(origStroke);

		} else {

			// sequence messages are drawn as a straight line
                        if (bar.getConfig().getTitle().equals("SequenceMessage") || bar.getConfig().getTitle().equals("SequenceDurationMessage")) {
				g.drawLine(endPoint.x, endPoint.y, startPoint.x, startPoint.y);
			} else {
				super.drawSelectedPath(g, bar);
			}
		}
	}
	
	private void setStyleIndex(int i) {
	}
}
