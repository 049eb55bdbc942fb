/*
 * Places a top-aligned caption 20 pixels below its owner's top, scaled by the diagram zoom, with a
 * width 4 pixels less than the owner's. Example: zoom 1.5 gives y 30.
 */
package app.ui;

import javax.swing.SwingConstants;

public class ZoomAwareLabel
	extends UmlCaption {
	public void updateBounds() {
		double zoom = getOwner().getDiagram().getZoom();
		int y = 20;
		if (zoom != 1.0d) {
			y = (int) (y * zoom);
		}
		setLocation(0, y);
		setSize(getOwner().getWidth() - 4, getPreferredSize().height);
	}

	public ZoomAwareLabel(DiagramElement3 owner, 
	                      DiagramCanvas6 canvas) {
		super(owner, canvas);
		setVerticalAlignment(SwingConstants.TOP);
	}
}
