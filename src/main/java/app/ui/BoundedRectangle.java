/*
 * A diagram layer drawn as a rectangle whose bounds are recomputed from the component size on each
 * paint; it is filled with the active color only when enabled, then outlined in the inactive
 * color.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class BoundedRectangle extends AbstractDiagramLayer {
	Rectangle bounds = new Rectangle();
public BoundedRectangle(double originX, double originY, double endX, double endY, boolean initializer) {
	super(originX, originY, endX, endY, initializer);
}
public void paint(Graphics2D g, Dimension size, Color active, Color inactive) {
	updateBounds(size);
	if (isEnabled()) {
		g.setColor(active);
		g.fill(bounds);
	}
	g.setColor(inactive);
	g.draw(bounds);
}
public boolean hitTest(int x, int y, Dimension size, boolean transparent) {
	// Accepts any point within the component size, far edges included; the layer's own bounds and
	// the transparent flag play no part.
	return !(x < 0 || y < 0 || x > size.width || y > size.height);
}
private void updateBounds(Dimension size) {
	// The map methods get the last pixel index rather than the size, so a 100 by 50 component
	// passes 99 and 49.
	int h = size.width - 1;
	int v = size.height - 1;
	bounds.setBounds(mapOrigin(h), mapStart(v), mapScale(h), mapEnd(v));
}
/**
 * Convenience constructor that passes true as the final flag.
 */
public BoundedRectangle(double originX, double originY, double endX, double endY) {
	super(originX, originY, endX, endY, true);
}
}
