/*
 * Paints a collaboration object shape. If the element's stereotype is a classifier kind, it draws
 * a boundary, control, entity or interface icon centred horizontally in the shape. Otherwise it
 * draws a rectangle, filled when the shape is filled, with a thicker inset border when the shape
 * is collapsed. Each icon method fills with the shape's paint between applyPaint and restorePaint,
 * then outlines in the foreground colour, so the outline sits on top. hitTest accepts any point
 * inside the shape's bounds.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;

/**
 * Renderer for collaboration object shapes.
 */
public class CollaborationObjectRenderer extends DiagramOverlayRenderer implements StereotypeConstants{

	private Ellipse2D.Double circle = new Ellipse2D.Double();

	/**
	 * A width-2 stroke, used only for the collapsed border.
	 */
	private Stroke boundaryStroke = new BasicStroke(2.0f);

	/**
	 * draw interface (lollipop) notation for given model element.
	 * @param g graphics
	 * @param shape diagram shape
	 */
	private void drawInterface(Graphics2D g, DiagramShape shape) {
		// The circle's diameter is half the box height. For example, a height of 40 gives a
		// diameter of 20 at y 10, so it spans 10 to 30 and is centred vertically.
		int outerSize = StereotypeConstants.boxSize.height / 2;

		//draw filler first
		applyPaint(shape, g);
		g.fillOval((StereotypeConstants.boxSize.width - outerSize) / 2, outerSize / 2, outerSize, outerSize);
		restorePaint(shape, g);

		//draw outer boundary
		g.setColor(shape.getForeground());
		g.drawOval((StereotypeConstants.boxSize.width - outerSize) / 2, outerSize / 2, outerSize, outerSize);
	}	 

	/**
	 * draw entity  notation for given model element.
	 * @param g graphics
	 * @param shape diagram shape
	 */
	private void drawEntity(Graphics2D g, DiagramShape shape) {
		applyPaint(shape, g);

		// Draws a circle as tall as the box, centred horizontally, with a line across the full box
		// width at y = height underneath it.
		g.fillOval((StereotypeConstants.boxSize.width - StereotypeConstants.boxSize.height) / 2, 0, StereotypeConstants.boxSize.height, StereotypeConstants.boxSize.height);
		restorePaint(shape, g);
		g.setColor(shape.getForeground());
		g.drawOval((StereotypeConstants.boxSize.width - StereotypeConstants.boxSize.height) / 2, 0, StereotypeConstants.boxSize.height, StereotypeConstants.boxSize.height);
		g.drawLine(0, StereotypeConstants.boxSize.height, StereotypeConstants.boxSize.width, StereotypeConstants.boxSize.height);
	}

	/**
	 * Draws nothing.
	 */
	public void paintNothing(Graphics2D g, DiagramShape shape) { 
		
	}

	/**
	 * draw boundary  notation for given model element.
	 * @param g graphics
	 * @param shape diagram shape
	 */
	private void drawBoundary(Graphics2D g, DiagramShape shape) {
		applyPaint(shape, g);
		// The circle is placed against the right edge of the box. A vertical line at x 0 and a
		// horizontal line at mid-height that ends where the circle starts form the boundary
		// notation.
		g.fillOval(StereotypeConstants.boxSize.width - StereotypeConstants.boxSize.height, 0, StereotypeConstants.boxSize.height, StereotypeConstants.boxSize.height);
		restorePaint(shape, g);
		g.setColor(shape.getForeground());
		g.drawLine(0, 0, 0, StereotypeConstants.boxSize.height);
		g.drawLine(0, StereotypeConstants.boxSize.height / 2, StereotypeConstants.boxSize.width - StereotypeConstants.boxSize.height, StereotypeConstants.boxSize.height / 2); 
		g.drawOval(StereotypeConstants.boxSize.width - StereotypeConstants.boxSize.height, 0, StereotypeConstants.boxSize.height, StereotypeConstants.boxSize.height);
	}

	/**
	 * draw control object  notation for given model element.
	 * @param g graphics
	 * @param shape diagram shape
	 */
	private void drawControl(Graphics2D g, DiagramShape shape) {
		applyPaint(shape, g);
		// The circle is 8 smaller than the box height and starts at y 4. For example, a height of
		// 40 gives a diameter of 32 spanning 4 to 36. The two lines then draw an arrowhead at the
		// top centre.
		int size = StereotypeConstants.boxSize.height - 8;
		g.fillOval((StereotypeConstants.boxSize.width - size) / 2, 4, size,size);
		restorePaint(shape, g);
		g.setColor(shape.getForeground());
		g.drawOval((StereotypeConstants.boxSize.width - size) / 2, 4, size,size);
		g.drawLine(StereotypeConstants.boxSize.width / 2 - 4, 4, StereotypeConstants.boxSize.width / 2 + 4, 0);
		g.drawLine(StereotypeConstants.boxSize.width / 2 - 4, 4, StereotypeConstants.boxSize.width / 2 + 4, 8);
	}

	/**
	 * @see DiagramOverlayRenderer#hitTest(int, int, DiagramShape, boolean)
	 */
	public boolean hitTest(int x, int y, DiagramShape shape, boolean selected) {
		// The bounds are half-open, so x runs from 0 to width - 1.
		return x >= 0 && x < shape.getWidth() &&
		y >= 0 && y < shape.getHeight();
	}

	/**
	 * @see DiagramOverlayRenderer#paintLayers(Graphics2D, DiagramShape)
	 */
	public void paintLayers(Graphics2D g, DiagramShape shape) {
		// cachedSize is filled here because the plain-rectangle branch fills to that size.
		shape.getSize(cachedSize);
		if(shape instanceof AttributesCompartment) {
			//get model element association with shape
			AttributesCompartment element = (AttributesCompartment)shape;
			// Nothing is drawn when no element is selected.
			if (element != null && element.getSelectedElement() != null ) {
				//get stereotype of this model element
				String stereotype = element.getSelectedElement().getStringOf("stereotype");
				
				if(element.isClassifierKind(stereotype)) {
					// Centres the icon. For example, a shape width of 100 and a box width of 60
					// give an offset of 20. A zero or negative offset leaves the origin where it
					// is.
					int offset = (element.getWidth() - StereotypeConstants.boxSize.width) / 2;
					if (offset > 0) g.translate(offset, 0);
					if ("boundary".equals(stereotype)) {
						this.drawBoundary(g, element);
					} else if("control".equals(stereotype)) {
						this.drawControl(g, element);
					} else if ("entity".equals(stereotype)) {
						this.drawEntity(g, element);				
					} else if ("Interface".equals(stereotype)) {
						this.drawInterface(g, element);
					} 
					// Undoes the shift even when no icon matched, so later painting keeps the
					// original origin.
					if (offset > 0) g.translate(-offset, 0);
				} else {
					if (shape.isFilled()) {
						applyPaint(shape, g);
						g.fillRect(0, 0, cachedSize.width, cachedSize.height);
						restorePaint(shape, g);
					}

					g.setColor(element.getForeground());				
					if (element.isCollapsed()) {
						Stroke oldStroke = g.getStroke();
						// With a 2-wide stroke, insetting by 1 and shrinking by 3 keeps the whole
						// border inside the shape.
						g.setStroke(boundaryStroke);
						g.drawRect(1, 1, element.getWidth() - 3, element.getHeight() - 3);
						g.setStroke(oldStroke);
					} else {
						// Subtracting 1 keeps the right and bottom edges inside the shape's
						// pixels.
						g.drawRect(0, 0, element.getWidth() - 1, element.getHeight() - 1);
					}
					
				}
				
			}
			
		} else {
			// Any shape that is not an AttributesCompartment only logs a warning and draws
			// nothing.
			Log.logStringWarning("something wrong in rendering collaboration object");
		}
	}
}
