/*
 * Serializes a PaintAttributes command as a G child of the target element, recording the command's
 * class name, text, font and transform. The parameter is ignored and the command is returned
 * unchanged.
 */
package app.ui;

public class GraphicWriter implements ClassMerger {

	public ZoomState merge(ZoomState cmd, ZoomState parameter, XmlElementWrapper target) {
		PaintAttributes attributes = (PaintAttributes) cmd;
		XmlElementWrapper element = target.addChild("G");
		element.setStringAttribute("cmd", attributes.getClass().getName());
		element.setStringAttribute("g2dName", attributes.getG2dName());
		element.setStringAttribute("text", attributes.getLabel());
		// Attribute names do not match the getters: x holds getAlpha, y holds getStrokeWidth,
		// f-size holds getIndex and f-style holds getCount.
		element.setFloatAttribute("x", attributes.getAlpha());
		element.setFloatAttribute("y", attributes.getStrokeWidth());
		element.setStringAttribute("f-name", attributes.getFontName());
		element.setIntAttribute("f-size", attributes.getIndex());
		element.setIntAttribute("f-style", attributes.getCount());
		// antialiased holds isFilled, and useFractionMetrics holds isClosed.
		element.setBooleanAttribute("antialiased", attributes.isFilled());
		element.setBooleanAttribute("useFractionMetrics", attributes.isClosed());
		// Scale, shear and translation are stored as six separate doubles.
		element.setDoubleAttribute("sx", attributes.getTransform().getScaleX());
		element.setDoubleAttribute("sy", attributes.getTransform().getScaleY());
		element.setDoubleAttribute("shx", attributes.getTransform().getShearX());
		element.setDoubleAttribute("shy", attributes.getTransform().getShearY());
		element.setDoubleAttribute("tx", attributes.getTransform().getTranslateX());
		element.setDoubleAttribute("ty", attributes.getTransform().getTranslateY());
	    return cmd;
	}
	

}
