package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
This test panel draws an horizontal connector between two squares, one at the upper left, the other at the middle.

*/
public class ConnectorPanel extends JPanel
{

	private RaisedPanel endNode;
	private RaisedPanel startNode;
	private LineShape2 decorator;


	private MouseListener mouseListener = new PressTracker2(this);

	private MouseMotionListener motionListener;


	public ConnectorPanel()
	{

		motionListener = new DiagramDragListener(this);

		setBorder(BorderFactory.createTitledBorder("Test"));
		startNode = new RaisedPanel();
		startNode.setLocation(20,40);
		endNode = new RaisedPanel();
		endNode.setLocation(200,40);

		// With no layout manager, node locations set here and while dragging stay as set.
		setLayout(null);
		add(startNode);
		add(endNode);

		// ** white background
		setBackground(Color.white);


		// One listener instance serves both nodes; the node to move comes from the event.
		startNode.addMouseListener(mouseListener);
		startNode.addMouseMotionListener(motionListener);

		endNode.addMouseListener(mouseListener);
		endNode.addMouseMotionListener(motionListener);

	}

	public void paint(Graphics g)
	{
		// The connector is drawn after super.paint, so it lies over the child panels.
		super.paint(g);
		// Now draw the connector.
		g.setColor(Color.black);

		// ** the coordinates of the startNode and endNode JPanels are the ones that
		// ** can be changed when the being drag.
		int start_x = startNode.getX() + startNode.getWidth() / 2;
		// Node centres; e.g. a node at x 20 that is 30 wide gives 35.
		int start_y = startNode.getY() + startNode.getHeight() / 2;
		int end_x = endNode.getX() + endNode.getWidth() / 2;
		int end_y = endNode.getY() + endNode.getHeight() / 2;

		// ** Draws a straight line between the centers of the startNode square and
		// ** endNode square.
		g.drawLine(start_x, start_y, end_x, end_y);

		// ** if there is a decorator, paint it.
		if (decorator != null){
			// ** The decoration is painted once, at the end node, with the graphics
			// ** rotated around the end point along the connector.
			Graphics2D g2 = (Graphics2D)g;

			Point2D start = new Point2D.Double();
			start.setLocation(start_x, start_y);

			Point2D end = new Point2D.Double();
			end.setLocation(end_x, end_y);


			// ** compute the angle
			double angle = LineShape2.angle(start,end);
			// ** rotate around the end point and paint the decoration
			double destX = end.getX();
			double destY = end.getY();
			g2.rotate(angle, destX, destY);
			decorator.drawArrow(g2,start, end );
			// Rotating back around the same point restores the transform for later painting.
			g2.rotate(-angle, destX, destY);
		}
	}

	public void setDecorator(LineShape2 decorator){
	  this.decorator = decorator;
	  repaint();
	}


/**
 * Not serialized; it must be set before the first dragNode call.
 */
transient Point lastPoint;

	final void dragNode(MouseEvent ev) {

		// -------------------
		// "Drag" the node.
		// -------------------
		Point pt = ev.getPoint();
		Component c = ev.getComponent();

		// ev.getPoint() is relative to the node, which moves with the drag, so each offset is
		// measured from the same grab point; e.g. grabbed at (5,5), an event at (8,5) moves the
		// node 3 to the right.
		int relativeX = pt.x - lastPoint.x;
		int relativeY = pt.y - lastPoint.y;

		c.setLocation(c.getX()+relativeX, c.getY() + relativeY);

		// -----------------------
		// Redraw the connector.

		// -----------------------
		repaint();

	}



}
