/*
 * Writes a ShapeStyle as a "G" child of the given element, recording its class name, its name,
 * four float values, two RGBA colours and a flag, and returns the object it was passed.
 */
package app.ui;

public class CyclicGradientSerializer implements ClassMerger {
	public CyclicGradientSerializer() {
	}


	public ZoomState merge(ZoomState obj, ZoomState target, XmlElementWrapper element) {
		// The cast throws ClassCastException unless obj is a ShapeStyle.
		ShapeStyle p = (ShapeStyle) obj;
		XmlElementWrapper cyclicGradient = element.addChild("G");
		cyclicGradient.setAttribute2("cmd", p.getClass().getName());
		cyclicGradient.setAttribute2("g2dName", p.getName());
		// Attribute names map as written: x1 takes the line width, x2 the Y value, y1 the X value,
		// y2 the scale; c1 is the fill colour, c2 the text colour, and isCyc the visibility flag.
		cyclicGradient.setFloatAttribute("x1", p.getLineWidth());
		cyclicGradient.setFloatAttribute("x2", p.getY());
		cyclicGradient.setFloatAttribute("y1", p.getX());
		cyclicGradient.setFloatAttribute("y2", p.getScale());
		cyclicGradient.setIntAttribute("c1Red", p.getFillColor().getRed());
		cyclicGradient.setIntAttribute("c1Green", p.getFillColor().getGreen());
		cyclicGradient.setIntAttribute("c1Blue", p.getFillColor().getBlue());
		cyclicGradient.setIntAttribute("c1Alpha", p.getFillColor().getAlpha());
		cyclicGradient.setIntAttribute("c2Red", p.getTextColor().getRed());
		cyclicGradient.setIntAttribute("c2Green", p.getTextColor().getGreen());
		cyclicGradient.setIntAttribute("c2Blue", p.getTextColor().getBlue());
		cyclicGradient.setIntAttribute("c2Alpha", p.getTextColor().getAlpha());
		cyclicGradient.setBooleanAttribute("isCyc", p.isVisible());
		return obj;
	}

}
