/*
 * Sets a gradient paint on the target graphics named by the style's name, with both endpoints
 * taken from style values scaled by target offsets and size; pDep must be a ShapeStyle.
 */
package app.ui;

import java.awt.GradientPaint;

public class GradientPaintRenderer extends ElementVisitor2 {
	@Override
	public void visit(RenderTarget pTarget, ZoomState pDep) {
		ShapeStyle bs = (ShapeStyle) pDep;
		pTarget.getGraphics(bs.getName()).setPaint(new GradientPaint(
				bs.getLineWidth() * pTarget.getOffsetY() / pTarget.getWidth(),
				bs.getX() * pTarget.getOffsetX() / pTarget.getHeight(),
				bs.getFillColor(),
						bs.getY() * pTarget.getOffsetY() / pTarget.getWidth(),
				bs.getScale() * pTarget.getOffsetX() / pTarget.getHeight(),
				bs.getTextColor(),
						bs.isVisible()));
	}
}
