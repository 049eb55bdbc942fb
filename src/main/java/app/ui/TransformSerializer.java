/*
 * Records the affine transform of a TransformHolder2 as a "G" child of the svg element. The child
 * carries the holder's class name, its g2d name, and the six matrix values. The source is returned
 * unchanged and target is not used.
 */
package app.ui;

import java.awt.geom.AffineTransform;

public class TransformSerializer implements ClassMerger
{

	public ZoomState merge(final ZoomState source, final ZoomState target, 
											final XmlElementWrapper svg)
	{
		// Any other ZoomState type makes this cast throw ClassCastException.
		final TransformHolder2 old = (TransformHolder2)source;
		final AffineTransform at = old.getTransform();
		final XmlElementWrapper el = svg.addChild("G");
		el.setAttribute2("cmd", old.getClass().getName());
		el.setAttribute2("g2dName", old.getG2dName());
		// Example: a plain 2x scale gives sx and sy of 2.0 and zero shear and translation.
		el.setDoubleAttribute("sx", at.getScaleX());
		el.setDoubleAttribute("sy", at.getScaleY());
		el.setDoubleAttribute("shx", at.getShearX());
		el.setDoubleAttribute("shy", at.getShearY());
		el.setDoubleAttribute("tx", at.getTranslateX());
		el.setDoubleAttribute("ty", at.getTranslateY());
		return source;
	}

}
