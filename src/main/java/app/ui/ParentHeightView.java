/*
 * A ShapeView that keeps its height equal to its diagram's height. setDiagram moves a resize
 * listener from the old diagram to the new one and syncs at once. Syncing keeps x and width, pins
 * y to 0 and copies the diagram height.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ComponentListener;

/**
 * This view sets its height to the diagram height whenever the diagram's size changes.
 */
public class ParentHeightView extends ShapeView {
	private ComponentListener resizeListener = new ResizeAdapter3(this);

	public void setDiagram(DiagramCanvas6 diagram) {
		// Detaching first stops the old diagram from resizing this view after a switch.
		if (getDiagram() != null) {
			getDiagram().removeComponentListener(resizeListener);
		}

		super.setDiagram(diagram);

		if (getDiagram() != null) {
			getDiagram().addComponentListener(resizeListener);
			syncHeight();
		}
	}

	final void syncHeight() {
		if (getDiagram() != null) {
			// The y position is always reset to 0, so the view spans the diagram from its top
			// edge.
			setBounds(getX(), 0, getWidth(), getDiagram().getHeight());
		}
	}

	public void placeHandle(Point p, int corner) {
		super.placeHandle(p, corner);
		if (p != null) {
			// This lifts the handle point by half the corner value, so a corner of 6 moves it up 3
			// pixels.
			p.y -= corner / 2;
		}
	}

	public ParentHeightView(DiagramCanvas canvas, SwimLaneDiagram p) {
		super(canvas, p);
	}

	protected Dimension getRequiredSize() {
		Dimension size = super.getRequiredSize();
		size.height = getDiagram2().getHeight();
		return size;
	}
}
