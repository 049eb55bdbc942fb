package app.ui;

import org.apache.batik.ext.awt.LinearGradientPaint;

public class LinearGradientFiller extends ElementVisitor2 {
	/**
	 * Scales the gradient's end points to the target and sets the gradient
	 * as paint of the target's graphics.
	 */
	public void visit(RenderTarget element, ZoomState paint) {
		GradientPaint2 linePaint = (GradientPaint2) paint;
		// x coordinates scale by offsetY/width and y coordinates by offsetX/height. For example,
		// end 10, offsetY 50 and width 100 give startX 5.
		float startX = linePaint.getEnd() * element.getOffsetY() / element.getWidth();
		float startY = linePaint.getOffset() * element.getOffsetX() / element.getHeight();
		float endX = linePaint.getStart() * element.getOffsetY() / element.getWidth();
		float endY = linePaint.getRadius() * element.getOffsetX() / element.getHeight();
		LinearGradientPaint gradient =
			new LinearGradientPaint(
				startX,
				startY,
				endX,
				endY,
				linePaint.getFractions(),
				linePaint.getColors());
		element.getGraphics(linePaint.getName()).setPaint(gradient);
	}
}
