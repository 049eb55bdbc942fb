/*
 * Places a connector end 4 pixels beside a shape's centre, or beside its x plus offset for a
 * StepContainer, at the connector's own y.
 */
package app.ui;

import java.awt.Point;

public class SideAnchorLocator extends PointRouter {
	public Point locate(DiagramShape cshape, Point point, Connector connector, int i, int j, boolean atStart) {

		ActivationBar c = (ActivationBar) connector;
		int k = 4;
		// The offset becomes -4 when the shape's centre lies right of the connector's other end: a
		// centre of 100 and an other end of 50 give x 96.
		if (atStart && cshape.getCenterX() > connector.getEndX()) {
			k *= -1;
		} else if (!atStart && cshape.getCenterX() > connector.getStartX()) {
			k *= -1;
		}

		if (cshape instanceof StepContainer) {
			StepContainer c2 = (StepContainer) cshape;
			if (atStart) {
				return new Point(cshape.getX() + c2.getOffsetX() + k + 0, connector.getStartY());
			} else {
				return new Point(cshape.getX() + c2.getOffsetX() + k + 0, connector.getEndY());
			}
		} else {
			if (atStart) {
				return new Point(cshape.getCenterX() + k, connector.getStartY());
			} else {
				return new Point(cshape.getCenterX() + k, connector.getEndY());
			}
		}

	}
}
