/*
 * Paints a switch-like symbol sized from its owner's bounds: a narrow top tab, a larger body box
 * below it and an oval inside, each filled and then outlined. Hit testing uses the two boxes
 * computed by the most recent paint.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;

public class SwitchShape extends ShapeBase {
	private Rectangle area;
	private Rectangle topBox = new Rectangle();
	private Rectangle bottomBox = new Rectangle();
	private Ellipse2D oval;
	
	public SwitchShape() {
		super();

		area = new Rectangle();
		oval = new Ellipse2D.Double();
	}

	public void paint(Graphics2D g) {
		// Sizes use whole tenths of the owner size. Width 100 and height 50 give a top box of 37×9
		// at the origin, and a body at y 9 of size 97×39.
		area.setBounds(getOwner().getBounds());
		topBox.setBounds(0, 0, area.width / 10 * 4 - 3, area.height / 10 * 2 - 1);
		bottomBox.setBounds(0, area.height / 10 * 2 - 1, area.width - 3, area.height / 10 * 8 - 1);
		oval.setFrame(area.width / 10.0 * 2 - 1, area.height / 10.0 * 4, area.width / 10.0 * 6 - 1, area.width / 10.0 * 4 - 1); 

		g.setColor(getFillColor());
		g.fill(topBox);
		g.fill(bottomBox);
		g.setColor(getLineColor());
		g.draw(topBox);
		g.draw(bottomBox);

		g.setColor(getFillColor());
		g.fill(oval);
		g.setColor(getLineColor());
		g.draw(oval);

		// Three extra lines trace the tab's right edge, a line from the tab across the body's top,
		// and the body's right edge.
		g.drawLine(area.width / 10 * 4 - 1, 0, area.width / 10 * 4 - 1, area.height / 10 * 2 - 1);
		g.drawLine(area.width / 10 * 4 - 1, area.height / 10 * 2 - 3, area.width - 1, area.height / 10 * 2 - 3);
		g.drawLine(area.width - 1, area.height / 10 * 2 - 3, area.width - 1, area.height - 2);
	}

	/**
	 * Before the first paint both boxes are empty, so this returns false. The oval is not part of
	 * the test.
	 */
	public boolean hitTest(int x, int y) {
		return topBox.contains(x, y) || bottomBox.contains(x, y);
	}

}
